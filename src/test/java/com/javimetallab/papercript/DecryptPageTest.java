/*
 * Robolectric tests of the Decrypt page, driven through Screen by the texts it shows. The first
 * test walks the camera permission through a denial and then a grant. With the camera.image
 * property unset, the camera provider used in these tests has no picture, so the scanner shows its
 * start error. The second test writes a QR picture to a temp file and names it in camera.image, so
 * the provider's camera thread feeds it as frames until the page leaves the scanner. The third
 * decrypts a code made on the Encrypt page with a wrong and then the right master password, and
 * checks copying and clearing the clipboard. camera.image is a JVM-wide property, so each test
 * that relies on it sets or clears it itself.
 */
package com.javimetallab.papercript;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.HapticFeedbackConstants;
import android.view.ViewGroup;
import android.widget.EditText;

import app.clipboard.FetchKt;
import app.common.Dimension;
import app.results.ResultRegistry;
import app.runtime.W_2;
import app.ui.PermissionLauncher;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DecryptPageTest {
    private static final String CAMERA = Manifest.permission.CAMERA;

    /**
     * Reads the last haptic feedback constant that Robolectric recorded on the first child of the
     * content view, where the tests expect the page's cue. The cast needs the content root to be a
     * ViewGroup.
     */
    private static int lastHaptic(MainActivity activity) {
        return shadowOf(((ViewGroup) Screen.root(activity)).getChildAt(0)).lastHapticFeedbackPerformed();
    }

    /**
     * True while any live thread is named camera. The camera provider in these tests runs its
     * frame loop on a thread of that name and interrupts it on unbind, so this tells whether the
     * camera is still bound.
     */
    private static boolean cameraRuns() {
        return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().equals("camera") && t.isAlive());
    }

    /** The system's answer to the pending permission request. */
    private static void answer(MainActivity activity, int result) {
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // onRequestPermissionsResult is called directly, bypassing the framework's dispatch that
        // would clear this flag. Resetting it here keeps the activity from still counting a
        // request in flight, so a later click can ask again.
        ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false);
        // Delivers one result for the recorded request code and permissions, so the activity's
        // permission launcher can match it to its own request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {result});
        Screen.idle();
    }

    @Test
    public void theCameraIsAskedForAndOnlyAGrantShowsTheScanner() {
        // With camera.image unset, binding the camera fails with the no-camera message asserted
        // further down.
        System.clearProperty("camera.image");
        MainActivity activity = Screen.start();
        Screen.click(activity, "Decrypt");
        Screen.click(activity, "Allow the camera");
        // Only the camera permission is requested.
        assertArrayEquals(new String[] {CAMERA}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // A denial must leave the prompt on screen so the user can ask again.
        answer(activity, PackageManager.PERMISSION_DENIED);
        assertTrue(Screen.shows(activity, "Allow the camera"));

        Screen.click(activity, "Allow the camera");
        // The grant is also recorded on the shadow application, so a later permission check by the
        // page reports it as granted and not only the result array does.
        shadowOf(activity.getApplication()).grantPermissions(CAMERA);
        answer(activity, PackageManager.PERMISSION_GRANTED);
        assertFalse(Screen.shows(activity, "Allow the camera"));
        // with no picture for the camera, the scanner tells why it did not start
        String noCamera = "The camera could not start: No available camera can be found";
        assertTrue(Screen.shows(activity, noCamera));
        // Leaving the scanner for typing hides the start error. Going back to scanning tries the
        // camera again and shows the error anew.
        Screen.click(activity, "Type the code");
        assertFalse(Screen.shows(activity, noCamera));
        Screen.click(activity, "Scan a QR");
        assertTrue(Screen.shows(activity, noCamera));

        // Swaps in a launcher on a fresh ResultRegistry under the key camera, keeping the old
        // contract. The test then expects a PermissionLauncher made from 0 and the activity to
        // throw IllegalStateException when invoked.
        activity.cameraPermissionLauncher = new Dimension(new ResultRegistry(activity), "camera", activity.cameraPermissionLauncher.contract);
        assertThrows(IllegalStateException.class, () -> new PermissionLauncher(0, activity).invoke());
    }

    @Test
    public void aScannedQrIsAcceptedOnTheSecondReadAndUsedAsTheCode() throws Exception {
        // The code is made off screen from the password and the master password, each wrapped in
        // W_2, so the scanned result can be checked against it.
        String code = FetchKt.fetchWith(new W_2("hunter2"), new W_2("correct horse"));
        // The QR holds the code, a newline and the label mail. The assertion below expects only
        // the part before the newline to be shown as the code.
        BitMatrix matrix = new QRCodeWriter().encode(code + "\nmail", BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        // Paints each module as one pixel, black when set and white otherwise. Index i maps to x =
        // i % 240 and y = i / 240, so i = 481 is pixel (1, 2).
        for (int i = 0; i < 240 * 240; i++) {
            image.setRGB(i % 240, i / 240, matrix.get(i % 240, i / 240) ? 0 : 0xFFFFFF);
        }
        File png = File.createTempFile("code", ".png");
        png.deleteOnExit();
        ImageIO.write(image, "png", png);
        // The camera provider in these tests reads this path when the camera is bound and delivers
        // the picture's luminance as a frame every 100 ms. The property is JVM-wide, so the test
        // clears it at the end.
        System.setProperty("camera.image", png.getPath());
        // Granted before start so that the Decrypt page goes straight to the scanner without
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);

        MainActivity activity = Screen.start();
        Screen.click(activity, "Decrypt");
        // The Use button appears only once the scan is accepted. The repeated frames give the
        // scanner its second read.
        Screen.waitUntil(() -> Screen.shows(activity, "Use"));
        assertEquals(code, Screen.code(activity));
        assertEquals(HapticFeedbackConstants.LONG_PRESS, lastHaptic(activity));
        // The camera thread still runs while the result waits on the Use button.
        assertTrue(cameraRuns());
        Screen.click(activity, "Use");
        assertEquals(code, ((EditText) Screen.find(activity, "Code")).getText().toString());

        // Moving to the Encrypt page must unbind the camera, which interrupts and ends its thread.
        Screen.click(activity, "Encrypt");
        Screen.waitUntil(() -> !cameraRuns());
        System.clearProperty("camera.image");
    }

    @Test
    public void aCodeAndTheMasterPasswordGiveThePasswordBack() {
        MainActivity activity = Screen.start();
        String code = Screen.encrypt(activity, "mail", "hunter2", "correct horse");
        Screen.click(activity, "Decrypt");
        Screen.click(activity, "Type the code");
        // The code is typed in lower case, so the page is expected to accept it whatever its case.
        Screen.type(activity, "Code", code.toLowerCase());
        Screen.type(activity, "Master password", "wrong");
        Screen.click(activity, "Get the password");
        // Working… is checked at once after the click, before waitUntil gives the background work
        // time to finish.
        assertTrue(Screen.shows(activity, "Working…"));
        // A wrong master password gives one message that covers both a bad code and a bad
        // password, and Working… must be gone once it shows.
        Screen.waitUntil(() -> Screen.shows(activity, "The code or the master password is wrong"));
        assertFalse(Screen.shows(activity, "Working…"));

        Screen.type(activity, "Master password", "correct horse");
        Screen.click(activity, "Get the password");
        Screen.waitUntil(() -> Screen.shows(activity, "hunter2"));
        assertFalse(Screen.shows(activity, "The code or the master password is wrong"));
        // A successful decryption gives the same long-press cue as an accepted scan.
        assertEquals(HapticFeedbackConstants.LONG_PRESS, lastHaptic(activity));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        Screen.click(activity, "Copy");
        assertEquals("hunter2", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Clearing removes the primary clip entirely, not just its text.
        Screen.click(activity, "Clear the clipboard");
        assertFalse(clipboard.hasPrimaryClip());

        // This Clear resets the Code field to empty.
        Screen.click(activity, "Clear");
        assertEquals("", ((EditText) Screen.find(activity, "Code")).getText().toString());
    }
}
