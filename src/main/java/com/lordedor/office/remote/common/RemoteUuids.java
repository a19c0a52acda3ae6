/*
 * Holds the fixed UUID under which the RFCOMM server registers its service record.
 */
package com.lordedor.office.remote.common;

import java.util.UUID;

public abstract class RemoteUuids {

	public static final UUID uuid = UUID
			.fromString("fa87c0d0-afac-11de-8a39-0800200c9a66");
}
