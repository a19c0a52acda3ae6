/*
 * Builds IActor objects by reflection from the package name given at construction. With no group
 * it loads a top-level class through its public no-argument constructor. With a group it searches
 * the group class's nested classes. Any failure is logged and returns null.
 */
package com.lordedor.androidpc.common.frame.engine;

import com.lordedor.androidpc.common.control.util.DebugLog;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;

/**
 * The factory of vendor Actors.
 *
 *
*/
public class ActorFactory implements IActorFactory {
	/** Actor 클래스들이 있는 패키지 이름 **/
	private String packageName;
		
	/** Construct. */
	public ActorFactory(String packageName) {
		this.packageName = packageName;
	}

	@Override
	public IActor create(String groupName, String className) {
		try {
			if (groupName == null) {
				// For example, package "acts" and class "Copy" give "acts.Copy".
				Class<?> c = Class.forName(packageName + "." + className);
				Constructor<?> ctor = c.getConstructor();
				IActor actor = (IActor)ctor.newInstance();
				if (actor == null) {
					DebugLog.d("Frame", "ActorFactory::create : Actor를 생성하지 못했습니다. Actor 명 : " + className);
				}else {
					return actor;
				}
			}else {
				boolean isStaticClass = false;
				String innerClassName = packageName + "." + groupName;
				// Nested class names use '$', so group "Edit" and class "Copy" match
				// "acts.Edit$Copy".
				String innerclass = innerClassName + "$" + className;
				Class<?> c = Class.forName(innerClassName);
				// The group instance is created first because a non-static inner class needs its
				// enclosing object.
				Object object = c.newInstance();
				if(object != null) {
					Class<?>[] clazz= object.getClass().getDeclaredClasses();
					for (Class<?> cls : clazz) {
						if(cls.getName().compareTo(innerclass) == 0) {
							isStaticClass = Modifier.isStatic(cls.getModifiers());
							Constructor<?> ctor;
							if(isStaticClass) {
								ctor = cls.getDeclaredConstructor(new Class<?>[] {});
								return (IActor)ctor.newInstance();
							}
							// A non-static inner class's constructor takes the enclosing instance
							// as its only parameter.
							ctor = cls.getDeclaredConstructor(new Class<?>[] {object.getClass()}); //상위 객체 선언
							return (IActor)ctor.newInstance(object);
						}
					}
				}
			}
		} catch (Exception e) {
			DebugLog.d("Frame", "ActorFactory::create : Actor를 생성하지 못했습니다. Actor 명 : " + className);
			
		}
		// Also reached when no nested class matches the name.
		return null;
	}
}
