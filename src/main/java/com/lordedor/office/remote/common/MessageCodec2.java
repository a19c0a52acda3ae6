/*
 * Frames messages for the Bluetooth link: a text payload is UTF-8 encoded and prefixed with an
 * ASCII header of signature, zero-padded type and zero-padded payload length, which
 * BluetoothConnectorServer's reader parses at a fixed size.
 */
package com.lordedor.office.remote.common;

import java.io.UnsupportedEncodingException;

public abstract class MessageCodec2 {

	public static final String MAGIC_STRING = "com.lordedor.office.wireless.controller.message";

	/**
	 * A null string gives an empty payload with an all-zero size field; null is returned only if
	 * UTF-8 is unsupported.
	 */
	public static byte[] encodeMessage(int msg_type, String msg_string) {
		byte[] msg_packet_byte = null;
		try {
			msg_packet_byte = buildPacket(msg_type,
					(msg_string != null ? msg_string.getBytes("UTF-8") : null));
		} catch (UnsupportedEncodingException e) {

			e.printStackTrace();
		}
		return msg_packet_byte;
	}


	
	/**
	 * Layout is magic&, 10-digit type, &, 19-digit size, &, payload. For example, type 7 with 5
	 * payload bytes gives "...message&0000000007&0000000000000000005&" and then the 5 bytes, 84 in
	 * all.
	 */
	public static byte[] buildPacket(int msg_type, byte[] payload_byte) {
		long payload_len = payload_byte != null ? payload_byte.length : 0;
		try {
			byte[] separator_byte = "&".getBytes("UTF-8");
			// Two separators: one after the type and one after the size, since the one after the
			// signature is already in header_byte.
			int separator_len = separator_byte.length * 2;

			byte[] header_byte = (MessageCodec2.MAGIC_STRING + "&")
					.getBytes("UTF-8");
			int header_len = header_byte.length;

			byte[] type_byte = Integer.toString(msg_type).getBytes("UTF-8");
			byte[] payloadsize_byte = Long.toString(payload_len).getBytes(
					"UTF-8");
			

			
			// Type and payload size are right-aligned and zero-padded
			byte[] typeHeader = {'0', '0', '0', '0', '0', '0', '0', '0', '0',
					'0' };
			// Digits are copied from the right, so type 123 becomes 0000000123; any non-negative
			// int fits in 10 digits, and any array length fits in 19.
			for (int i = 0; i < type_byte.length; i++) {
				typeHeader[typeHeader.length - 1 - i] = type_byte[type_byte.length
						- 1 - i];
			}

			byte[] payloadSizeHeader = { '0', '0', '0', '0', '0', '0', '0', '0',
					'0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0'};
			for (int i = 0; i < payloadsize_byte.length; i++) {
				payloadSizeHeader[payloadSizeHeader.length - 1 - i] = payloadsize_byte[payloadsize_byte.length
						- 1 - i];
			}

			
			// signature + '&', 10, 19 and two more '&': the fixed header the reader expects.
			int packet_length = header_len + 10 + 19 + separator_len
					+ (int) payload_len;

			byte[] packet = new byte[packet_length];

			int pos = 0;
			System.arraycopy(header_byte, 0, packet, pos, header_byte.length);
			pos += header_byte.length;
			System.arraycopy(typeHeader, 0, packet, pos, typeHeader.length);
			pos += typeHeader.length;
			System.arraycopy(separator_byte, 0, packet, pos,
					separator_byte.length);
			pos += separator_byte.length;
			System.arraycopy(payloadSizeHeader, 0, packet, pos,
					payloadSizeHeader.length);
			pos += payloadSizeHeader.length;
			System.arraycopy(separator_byte, 0, packet, pos,
					separator_byte.length);
			pos += separator_byte.length;
			// With no payload, the packet is only the header.
			if (payload_byte != null)
				System.arraycopy(payload_byte, 0, packet, pos,
						payload_byte.length);

			return packet;

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}

}
