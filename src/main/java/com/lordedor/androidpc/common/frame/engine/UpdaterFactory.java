/*
 * Builds updater objects by reflection from names relative to a base package. Without a group,
 * updaterName is a top-level class created through its public no-argument constructor. With a
 * group, the group class is instantiated and its declared nested class named updaterName is
 * created. A non-static nested class also receives the group instance. Any reflection failure is
 * logged and gives null.
 */
package com.lordedor.androidpc.common.frame.engine;

import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.util.DebugLog;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;

public class UpdaterFactory implements IUpdaterFactory {

	private String packageName;

	public UpdaterFactory(String packageName) {
		this.packageName = packageName;
	}

	@Override
	public IUpdater create(String groupName, String updaterName) {

		try {

			if (groupName == null) {
				Class<?> groupClass = Class.forName(this.packageName + "." + updaterName);

				Constructor<?> declaredConstructor = groupClass.getConstructor();

				Object updater = declaredConstructor.newInstance();

				if (updater == null) {
					DebugLog.d("Frame", "UpdaterFactory::create Updater 생성하지 못했습니다. Updater 명 : " + updaterName);
					return null;
				}

				return (IUpdater) updater;
			} else {
				// E.g. package "p", group "G" and updater "U" match the nested class whose binary
				// name is "p.G$U".
				String fullName = this.packageName + "." + groupName;
				// The group class needs an accessible no-argument constructor; an instance is made
				// even when the target nested class is static.
				Object instance = Class.forName(fullName).newInstance();

				if (instance != null) {
					Class<?>[] classes = instance.getClass().getDeclaredClasses();

					for (Class<?> clazz : classes) {
						if (clazz.getName().compareTo(fullName + "$" + updaterName) == 0) {
							Object updater;

							if (Modifier.isStatic(clazz.getModifiers())) {
								updater = clazz.getDeclaredConstructor().newInstance();
							} else {
								// A non-static nested class takes its enclosing instance as the
								// first constructor argument.
								updater = clazz.getDeclaredConstructor(instance.getClass()).newInstance(instance);
							}

							// A class that does not implement IUpdater fails this cast; the
							// exception is caught below and null is returned.
							return (IUpdater) updater;
						}
					}
				}
			}
		} catch (Exception e) {
			DebugLog.d("Frame", "UpdaterFactory::create Updater 생성하지 못했습니다. Updater 명 : " + updaterName);
		}

		// Also reached when the group declares no nested class of that name.
		return null;
	}

	public String getPackageName() {
		return packageName;
	}
}
