package com.lordedor.office.hwrite.editor.hwritelib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.widget.TextView;

import com.example.hancomdocs.AppProcessRule;
import com.example.hancomdocs.RunApp;
import com.rallario.sdk.suitelib.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Base64;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.apache.poi.poifs.crypt.CryptoFunctions;
import org.apache.poi.poifs.crypt.EncryptionInfo;
import org.apache.poi.poifs.crypt.EncryptionMode;
import org.apache.poi.poifs.crypt.Encryptor;
import org.apache.poi.poifs.crypt.HashAlgorithm;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Word editor's password dialogs, reached as a user reaches them: a document opened from the File button's Open
 * (the app's file chooser answering with it) that is encrypted asks for its password to open it, and one with a password
 * to modify it asks for that once open; a wrong password is told, the right one opens the document for editing. One
 * opened from the hub asks for its password to modify it too.
 */
@RunWith(RobolectricTestRunner.class)
public class HWritePasswordDialogsTest {

    @Rule
    public final AppProcessRule process = new AppProcessRule();

    @Test
    public void anEncryptedDocumentAsksItsPasswordToOpenAndThenItsPasswordToModify() throws Exception {
        HWrite write = HWriteStart.open(HWriteStart.docx("letter.docx"));
        assertNotNull(write);
        // the user's document: a .docx whose password to modify it is "modify" (its hash in word/settings.xml as Word
        // writes it), encrypted (ECMA-376 agile) with the password "secret"
        File locked = new File(write.getFilesDir(), "locked.docx");
        encrypt(protectedDocx(new File(write.getFilesDir(), "protected.docx"), "modify"), locked, "secret");
        RunApp.Session session = RunApp.Session.current();
        String open = "--result com.lordedor.intent.action.FILE_CHOOSER=" + locked.toURI();

        steps(session, "File", open, "IDS_OpenDlg");
        assertNull("the password to modify is asked first", shown().findViewById(R.id.IDC_BUTTON_ReadOnlyMode));
        steps(session, "--text IDC_EDIT_DocumentPassword=secret", "IDC_Ok");
        // open, the document asks for its password to modify it: a wrong one is told and asked again
        assertNotNull("no password to modify asked", shown().findViewById(R.id.IDC_BUTTON_ReadOnlyMode));
        steps(session, "--text IDC_EDIT_DocumentPassword=wrong", "IDC_Ok");
        assertEquals(write.getString(R.string.IDS_PasswdWrongpassword), message());
        steps(session, "OK", "--text IDC_EDIT_DocumentPassword=modify", "IDC_Ok");
        assertNull("a dialog stays open", shown());
        assertEquals(2, write.getLoadState());
        assertFalse(write.isFinishing());
        assertFalse(write.isReadOnlyMode());

        // a wrong password to open it: the editor says so
        steps(session, "File", open, "IDS_OpenDlg", "--text IDC_EDIT_DocumentPassword=wrong", "IDC_Ok");
        assertEquals(write.getString(R.string.password_Incorrect), message());
    }

    @Test
    public void aDocumentOpenedFromTheHubAsksItsPasswordToModify() throws Exception {
        // the editor asks for it once its load splash goes
        HWrite write = HWriteStart.open(protectedDocx(new File(RuntimeEnvironment.getApplication().getFilesDir(),
            "protected.docx"), "modify"));
        assertNotNull(write);
        assertNotNull("no password to modify asked", shown().findViewById(R.id.IDC_BUTTON_ReadOnlyMode));
        steps(RunApp.Session.current(), "--text IDC_EDIT_DocumentPassword=modify", "IDC_Ok");
        assertNull("a dialog stays open", shown());
        assertEquals(2, write.getLoadState());
        assertFalse(write.isReadOnlyMode());
    }

    /** A step: "--text NAME=VALUE" or "--result ACTION=URI" as given, else a tap on NAME. */
    private static void steps(RunApp.Session session, String... steps) throws Exception {
        for (String step : steps) {
            session.steps(step.startsWith("--") ? step.split(" ", 2) : new String[] { "--tap", step });
        }
    }

    private static Dialog shown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The message of the message box shown. */
    private static String message() {
        TextView message = shown().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    /** The plainest .docx with a w:writeProtection in its settings part, the password hashed as Word hashes it. */
    private static File protectedDocx(File docx, String password) throws Exception {
        File plain = new File(docx.getParent(), "plain.docx");
        hoststubs.files.PlainFiles.write(plain.getPath());
        byte[] salt = new byte[16];
        new java.security.SecureRandom().nextBytes(salt);
        byte[] hash = CryptoFunctions.hashPassword(CryptoFunctions.xorHashPasswordReversed(password), HashAlgorithm.sha512,
            salt, 100000, false);
        String settings = "<w:settings xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\">"
            + "<w:writeProtection w:cryptProviderType=\"rsaAES\" w:cryptAlgorithmClass=\"hash\" w:cryptAlgorithmType=\"typeAny\""
            + " w:cryptAlgorithmSid=\"14\" w:cryptSpinCount=\"100000\" w:hash=\"" + Base64.getEncoder().encodeToString(hash)
            + "\" w:salt=\"" + Base64.getEncoder().encodeToString(salt) + "\"/></w:settings>";
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(plain));
                ZipOutputStream out = new ZipOutputStream(new FileOutputStream(docx))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null;) {
                out.putNextEntry(new ZipEntry(entry.getName()));
                out.write(in.readAllBytes());
            }
            out.putNextEntry(new ZipEntry("word/settings.xml"));
            out.write(settings.getBytes("UTF-8"));
        }
        return docx;
    }

    private static void encrypt(File plain, File locked, String password) throws Exception {
        try (POIFSFileSystem fs = new POIFSFileSystem()) {
            Encryptor encryptor = new EncryptionInfo(EncryptionMode.agile).getEncryptor();
            encryptor.confirmPassword(password);
            try (OutputStream out = encryptor.getDataStream(fs)) {
                java.nio.file.Files.copy(plain.toPath(), out);
            }
            try (FileOutputStream out = new FileOutputStream(locked)) {
                fs.writeFilesystem(out);
            }
        }
    }
}
