/*
 * Channel reply handler whose success and error both do nothing.
 */
package com.example.hancomdocs.activity

import com.hancomdocs.app.Messages

class ExportStatusCallback : Messages.VoidResult {
  override fun success() { }
  override fun error(error: Throwable) { }
}
