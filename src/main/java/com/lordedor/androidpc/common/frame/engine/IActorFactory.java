package com.lordedor.androidpc.common.frame.engine;

public interface IActorFactory {
	
	/**
	 * Creates the actor identified by packageName and name.
	 */
	IActor create(String packageName, String name);

}
