/*
 * Shows a dimmed dialog that lets the user share a received document as it is, or pass it to a
 * conversion activity for PDF or image output. onCreate copies the launching intent's data URI,
 * MIME type and display name into the view model. Compose observes the view model's LiveData and
 * redraws the dialog with those values. Each choice starts another activity and then finishes this
 * one, and Cancel only finishes. The conversion activity is picked from the office app type that
 * OfficeAPI reports for the MIME type.
 */
package com.example.hancomdocs.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.hancomdocs.R
import com.example.hancomdocs.provider.DocsFileProvider
import com.lordedor.androidpc.common.api.ConvertType
import com.lordedor.androidpc.common.api.OfficeAPI
import com.lordedor.androidpc.common.api.OfficeType
import com.lordedor.androidpc.common.compose.theme.HncTheme
import com.lordedor.androidpc.common.utils.HncMimeTypeMapper
import javax.inject.Inject

class SelectConvertActivity : ComponentActivity() {
	/**
	 * Holds the document shown by the dialog. All three values start as null and change only
	 * through setDocument.
	 */
	class SelectConvertViewModel
		@Inject
		constructor(
			private val savedStateHandle: SavedStateHandle,
		) : ViewModel() {
			private val mutableUri = MutableLiveData<Uri?>(null)
			val uri: LiveData<Uri?> = mutableUri

			private val mutableMimeType = MutableLiveData<String?>(null)
			val mimeType: LiveData<String?> = mutableMimeType

			private val mutableName = MutableLiveData<String?>(null)
			val name: LiveData<String?> = mutableName

			// Sets all three values together with setValue, which LiveData allows only on the main
			// thread; onCreate calls it from there.
			fun setDocument(
				uri: Uri?,
				mimeType: String?,
				name: String?,
			) {
				mutableUri.setValue(uri)
				mutableMimeType.setValue(mimeType)
				mutableName.setValue(name)
			}
		}

	/**
	 * Created lazily on first access and kept in the activity's ViewModelStore.
	 */
	private val viewModel: SelectConvertViewModel by viewModels()

	private fun unwrapUri(state: State<Uri?>): Uri? = state.value

	private fun unwrapMimeType(state: State<String?>) = state.value

	private fun unwrapName(state: State<String?>) = state.value

	/**
	 * observeAsState turns each LiveData into Compose State. null is only the starting value
	 * before observation begins, and each later setDocument call triggers a recomposition with the
	 * new values.
	 */
	@Composable
	fun initView(viewModel: SelectConvertViewModel = viewModel()) {
		val uriState = viewModel.uri.observeAsState(null)
		val mimeTypeState = viewModel.mimeType.observeAsState(null)
		val nameState = viewModel.name.observeAsState(null)
		HncTheme {
			selectDialog(unwrapUri(uriState), unwrapMimeType(mimeTypeState), unwrapName(nameState))
		}
	}

	/**
	 * A full-width clickable row 48dp high with bold 16sp text in the theme's onSurface colour.
	 */
	@Composable
	fun rowItem(
		text: String,
		onClick: () -> Unit,
	) {
		Row(
			modifier =
			Modifier
				.fillMaxWidth()
				.height(48.dp)
				.clickable(onClick = { onClick() }),
			verticalAlignment = Alignment.CenterVertically,
		) {
			Text(
				text = text,
				modifier =
				Modifier
					.fillMaxSize()
					.padding(start = 24.dp, end = 19.dp, top = 14.dp, bottom = 10.dp),
				style =
				TextStyle(
					fontSize = 16.sp,
					letterSpacing = 0.02.sp,
					color = MaterialTheme.colorScheme.onSurface,
				),
				fontWeight = FontWeight.Bold,
			)
		}
	}

	@Composable
	fun selectDialog(
		uri: Uri?,
		mimeType: String?,
		name: String?,
	) {
		// The dismiss request is ignored, so tapping outside the dialog does not close it. The row
		// choices and Cancel are the ways out.
		Dialog(
			onDismissRequest = {},
		) {
			Surface(
				modifier =
				Modifier
					.wrapContentHeight()
					.wrapContentWidth(),
				shape = RoundedCornerShape(4.dp),
				color = MaterialTheme.colorScheme.surface,
			) {
				Column(
					modifier = Modifier.padding(0.dp),
				) {
					Spacer(modifier = Modifier.height(22.dp))
					selectDialogContents(uri, mimeType, name)
					Box(
						modifier =
						Modifier
							.fillMaxWidth()
							.padding(horizontal = 8.dp, vertical = 2.dp),
						contentAlignment = Alignment.BottomEnd,
					) {
						Row(verticalAlignment = Alignment.Top) {
							// Finishes without sending or converting anything.
							TextButton(
								onClick = {
									this@SelectConvertActivity.finish()
								},
							) {
								Text(text = stringResource(R.string.dialog_cancel))
							}
						}
					}
				}
			}

			// Registered with enabled set to false, so this callback does not run while that flag
			// stays false.
			BackHandler(false) {
				this@SelectConvertActivity.finish()
			}
		}
	}

	@Composable
	fun selectDialogContents(
		uri: Uri?,
		mimeType: String?,
		name: String?,
	) {
		val context = LocalContext.current
		val extension =
			HncMimeTypeMapper.getInstance().getExtension(mimeType)
		Column {
			// In every row the action runs first and finish follows. If the action returns early
			// on null input, the activity still closes with nothing launched.
			rowItem(stringResource(R.string.convert_select_original)) {
				sendDocument(uri, mimeType, name)
				this@SelectConvertActivity.finish()
			}
			rowItem(stringResource(R.string.convert_select_pdf)) {
				launchConvertActivity(uri, mimeType, ConvertType.PDF)
				this@SelectConvertActivity.finish()
			}
			rowItem(stringResource(R.string.convert_select_image)) {
				launchConvertActivity(uri, mimeType, ConvertType.IMG)
				this@SelectConvertActivity.finish()
			}
		}
	}

	/**
	 * 원본 문서 전송
	 *
	 * @param docUri
	 * @param docMimeType
	 * @param docName
	 */
	private fun sendDocument(
		docUri: Uri?,
		docMimeType: String?,
		docName: String?,
	) {
		// All three values are required. Any null returns silently, and the caller still finishes
		// the activity.
		if (docUri == null || docMimeType == null || docName == null) {
			return
		}

		// ACTION_SEND with EXTRA_STREAM carries the content URI for the receiving app. The chooser
		// is given a null title, so no custom title is shown.
		val sendIntent = Intent()
		sendIntent.action = Intent.ACTION_SEND
		sendIntent.type = docMimeType
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, docName)
		sendIntent.putExtra(Intent.EXTRA_STREAM, docUri)

		startActivity(Intent.createChooser(sendIntent, null))
	}

	/**
	 * 문서 변환 재실행
	 *
	 * @param uri
	 * @param mimetype
	 */
	private fun launchConvertActivity(
		uri: Uri?,
		mimetype: String?,
		convertType: ConvertType,
	) {
		// Without a URI or MIME type nothing is launched.
		if (uri == null || mimetype == null) {
			return
		}
		// Returns when no office app matches the MIME type. appType is an Int compared with
		// OfficeType ordinals, so it depends on the enum's declaration order.
		val officeApp = OfficeAPI.getOfficeApp(mimetype) ?: return
		when (officeApp.appType) {
			// Each supported branch builds an explicit intent for its own conversion activity with
			// the same extras: the convert type, the file provider authority and a no-animation
			// flag. setDataAndType is used because setData on its own would clear the type.
			OfficeType.Hwp.ordinal -> {
				Intent(this, HwpConvertActivity::class.java).apply {
					action = "com.lordedor.intent.action.HWP_CONVERT_SEND"
					putExtra("extra_key_convert_type", convertType)
					putExtra(
						"extra_key_file_provider_authority",
						DocsFileProvider.getFileAuthority(
							this@SelectConvertActivity,
						),
					)
					addFlags(
						Intent.FLAG_ACTIVITY_NO_ANIMATION,
					)
					setDataAndType(uri, mimetype)
				}.also {
					startActivity(it)
				}
			}
			OfficeType.HShow.ordinal -> {
				Intent(this, HShowConvertActivity::class.java).apply {
					action = "com.lordedor.intent.action.HSHOW_CONVERT_SEND"
					putExtra("extra_key_convert_type", convertType)
					putExtra(
						"extra_key_file_provider_authority",
						DocsFileProvider.getFileAuthority(
							this@SelectConvertActivity,
						),
					)
					addFlags(
						Intent.FLAG_ACTIVITY_NO_ANIMATION,
					)
					setDataAndType(uri, mimetype)
				}.also {
					startActivity(it)
				}
			}
			OfficeType.HWord.ordinal -> {
				Intent(this, HWordConvertActivity::class.java).apply {
					action = "com.lordedor.intent.action.HWORD_CONVERT_SEND"
					putExtra("extra_key_convert_type", convertType)
					putExtra(
						"extra_key_file_provider_authority",
						DocsFileProvider.getFileAuthority(
							this@SelectConvertActivity,
						),
					)
					addFlags(
						Intent.FLAG_ACTIVITY_NO_ANIMATION,
					)
					setDataAndType(uri, mimetype)
				}.also {
					startActivity(it)
				}
			}
			// For HCell and unmatched types nothing starts, so choosing PDF or image just closes
			// the dialog.
			OfficeType.HCell.ordinal -> {
			}
			else -> {
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		applyNightModeFromPreference(this@SelectConvertActivity)
		super.onCreate(savedInstanceState)
		// FLAG_DIM_BEHIND together with a dimAmount of 0.5 darkens whatever lies behind this
		// window by half, while an alpha of 1.0 keeps the window itself opaque.
		this.window.setFlags(
			WindowManager.LayoutParams.FLAG_DIM_BEHIND,
			WindowManager.LayoutParams.FLAG_DIM_BEHIND,
		)
		// The attributes are copied, edited and assigned back, because changes take effect only
		// when window.attributes is set.
		val layoutParams = this.window.attributes
		layoutParams.alpha = 1.0f
		layoutParams.dimAmount = 0.5f
		this.window.attributes = layoutParams

		// Content is set before the intent is read. The LiveData values set afterwards still reach
		// the dialog through recomposition.
		setContent {
			initView(viewModel)
		}
		// The document is stored only when the intent has both data and type. The display name is
		// an optional extra and may be null; a null name stops sendDocument but not conversion.
		// When data or type is missing, the dialog stays with null values. When the intent itself
		// is null, the activity finishes.
		val launchIntent = intent
		if (launchIntent != null) {
			if (launchIntent.data != null) {
				if (launchIntent.type != null) {
					val name = launchIntent.getStringExtra(OpenableColumns.DISPLAY_NAME)
					viewModel.setDocument(launchIntent.data, launchIntent.type, name)
				}
			}
		} else {
			this@SelectConvertActivity.finish()
		}
	}
}
