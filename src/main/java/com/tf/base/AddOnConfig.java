package com.tf.base;

/**
 * Class names of the optional add-on implementations (motion sensor, sensor services, rear
 * gesture pad, Android Beam) that the app loads by reflection. A null name, or no service names,
 * means the add-on is not part of this build.
 */
public abstract class AddOnConfig {

	public static String motionProviderClassName = null;

	public static String[] serviceClassNames = null;

	public static String beamImplClassName = null;

	public static String REAR_GD_IMPL = null;
}
