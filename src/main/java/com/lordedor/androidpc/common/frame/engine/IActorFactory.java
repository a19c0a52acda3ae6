package com.lordedor.androidpc.common.frame.engine;

public interface IActorFactory {
	
	/**
	 * Creates the actor identified by groupName and name.
	 */
	IActor create(String groupName, String name);

}
