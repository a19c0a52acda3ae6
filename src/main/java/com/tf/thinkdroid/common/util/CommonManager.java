/*
 * Concrete subclass of ManagerHolder that adds no members.
 */
package com.tf.thinkdroid.common.util;

import com.tf.common.manager.ManagerHolder;

public class CommonManager extends ManagerHolder {
	
}
