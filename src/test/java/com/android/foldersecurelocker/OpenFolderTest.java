/*
 * Drives the locked-folder flow from start to end through the AppDriver helpers. It writes files
 * into external storage, locks the folder from the main screen, opens it with the folder PIN and
 * then walks the file list in LockedFilesFragment. The tests reach the popup and the fragment
 * through static fields, so a step can read them only after the screen that sets them has run.
 * Each tap that opens a file is checked by the intent or screen that follows it, taken from the
 * started-activity queue of the screen that sent it.
 */
package com.android.foldersecurelocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.locker.FolderStorage;
import app.locker.LockerHost;

import com.android.fragment.LockedFilesFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

/** Job 5: a locked folder opens behind its PIN and its files can be browsed and opened. */
public class OpenFolderTest extends AppDriver {

    /** Locks Photos through the app and taps its card: the PIN popup. */
    private MainActivity tapLockedPhotos() throws Exception {
        // The four top entries of Photos are a sub folder and three files: an image, a PDF and an
        // unknown extension, and each of these takes a different open path below.
        externalFile("Photos/sub/b.txt", "b");
        externalFile("Photos/a.jpg", "a");
        externalFile("Photos/c.pdf", "c");
        externalFile("Photos/d.xyz", "d");
        MainActivity main = mainWithLockedFolders("Photos");
        tap(row(main.mRecycler, "Photos"));
        // Tapping the card of a locked folder must show the PIN popup rather than open the folder.
        assertTrue(LockerHost.popupWindow.isShowing());
        return main;
    }

    @Test
    public void wrongPinOffersTheHintAndTheRightPinListsTheFiles() throws Exception {
        MainActivity main = tapLockedPhotos();
        View popup = LockerHost.popupWindow.getContentView();
        // The hint link stays hidden until one wrong PIN has been typed.
        assertEquals(View.GONE, LockerHost.showHintText.getVisibility());
        type(LockerHost.pinLockView, "1111");
        assertShows(popup.getRootView(), "Wrong Password!");
        assertEquals(View.VISIBLE, LockerHost.showHintText.getVisibility());
        tap(LockerHost.showHintText);
        // Tapping the link shows the hint row, which holds the hint saved for this folder.
        assertEquals(View.VISIBLE, popup.findViewById(R.id.mLLPwdHint).getVisibility());
        assertEquals("reverse", ((TextView) popup.findViewById(R.id.mTvPwdHint)).getText().toString());

        // 4321 is the folder PIN, and typing it closes the popup and starts the selection screen.
        type(LockerHost.pinLockView, "4321");
        // The check passes whether the popup was dismissed or the field was cleared to null.
        assertFalse(LockerHost.popupWindow != null && LockerHost.popupWindow.isShowing());
        // Peeking leaves the intent in the queue, so follow can still take it on the next line.
        Intent open = shadowOf(main).peekNextStartedActivity();
        assertEquals("View", open.getStringExtra("isFrom"));
        FolderSelectionActivity selection = follow(main, FolderSelectionActivity.class).get();
        idleFor(600);
        LockedFilesFragment files = LockedFilesFragment.instance;
        RecyclerView list = files.mRecyclerViewFiles;
        // "sub" comes first even though a.jpg sorts before it by name, and its row shows its entry
        // count: (1) for b.txt.
        assertEquals("sub", files.fileItems.get(0).name);
        assertShows(row(list, "sub"), "sub (1)");

        // Tapping a folder row swaps the list for that folder's entries, and the Photos row in the
        // path bar brings back the four top entries.
        tap(row(list, "sub"));
        assertEquals(1, files.fileItems.size());
        assertEquals("b.txt", files.fileItems.get(0).name);
        tap(row(files.mRecyclerViewPath, "Photos"));
        assertEquals(4, files.fileItems.size());
        // Pressing back from inside sub must go up one level instead of closing the screen, so the
        // list returns to four entries.
        tap(row(list, "sub"));
        selection.onBackPressed();
        idle();
        assertEquals(4, files.fileItems.size());

        // Opened files are read from the locked copy in the app's raw data directory, not from
        // external storage.
        File raw = new File(FolderStorage.getRawDataDir(main), "Photos");
        // Images open in ShowOneImageActivity, which is given the path of the locked copy.
        tap(row(list, "a.jpg"));
        ShowOneImageActivity image = follow(selection, ShowOneImageActivity.class).get();
        assertEquals(new File(raw, "a.jpg").getAbsolutePath(), image.mFilePath);

        // A PDF goes to an outside viewer as ACTION_VIEW, with its MIME type and a content URI
        // under the app's FileProvider authority; getNext takes that intent off the queue.
        tap(row(list, "c.pdf"));
        Intent viewer = shadowOf(selection).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        assertEquals("com.android.foldersecurelocker.provider", viewer.getData().getAuthority());

        // An extension with no known type starts nothing and shows this message instead.
        tap(row(list, "d.xyz"));
        assertShows(selection.getWindow().getDecorView(), "Can't open this file!");

        // At the top level, back finishes the screen.
        selection.onBackPressed();
        assertTrue(selection.isFinishing());
    }

    @Test
    public void songsAndVideosShareTheLockedFileAndTheListOutlivesLateTapsAndRotation() throws Exception {
        externalFile("Songs/e.mp3", "e");
        externalFile("Songs/f.mp4", "f");
        MainActivity main = mainWithLockedFolders("Songs");
        tap(row(main.mRecycler, "Songs"));
        type(LockerHost.pinLockView, "4321");
        ActivityController<FolderSelectionActivity> selection = follow(main, FolderSelectionActivity.class);
        idleFor(600);
        RecyclerView list = LockedFilesFragment.instance.mRecyclerViewFiles;
        File raw = new File(FolderStorage.getRawDataDir(main), "Songs");
        // Audio and video take the same FileProvider route as the PDF: the URI that is sent must
        // equal one built for the file inside the locked copy.
        for (String name : new String[]{"e.mp3", "f.mp4"}) {
            tap(row(list, name));
            Uri shared = shadowOf(selection.get()).getNextStartedActivity().getData();
            assertEquals(FileProvider.getUriForFile(main, "com.android.foldersecurelocker.provider", new File(raw, name)), shared);
        }

        // A tap that lands while the list updates has no position yet and is let go.
        View song = row(list, "e.mp3");
        list.getAdapter().notifyDataSetChanged();
        song.performClick();
        // This null check also depends on the loop above having taken both earlier intents off the
        // queue.
        assertNull(shadowOf(selection.get()).getNextStartedActivity());

        // After recreation the fragment instance is read again, and its list must still show the
        // files.
        selection.recreate();
        idleFor(600);
        assertShows(row(LockedFilesFragment.instance.mRecyclerViewFiles, "f.mp4"), "f.mp4");
    }

    @Test
    public void forgotShowsTheFolderPinForTheRightAnswer() throws Exception {
        // Starts from the same PIN popup as the first test, where the folder PIN is 4321.
        MainActivity main = tapLockedPhotos();
        tap(LockerHost.popupWindow.getContentView().findViewById(R.id.mTvForgot));
        FolSecHelperActivity helper = follow(main, FolSecHelperActivity.class).get();
        View card = helper.findViewById(R.id.mCVPin);
        TextView answer = helper.findViewById(R.id.mTETAnswer);

        // Choice 3 with a wrong answer keeps the PIN card hidden and shows the error.
        choose(helper.findViewById(R.id.mATVQuestion), 3);
        answer.setText("Rome");
        tap(helper.findViewById(R.id.mMBtnStart));
        assertEquals(View.GONE, card.getVisibility());
        assertShows(helper.getWindow().getDecorView(), "Please Enter Valid Answer!");

        // The right answer shows the card with the folder's PIN, the same 4321 that opens Photos
        // in the first test.
        answer.setText("Paris");
        tap(helper.findViewById(R.id.mMBtnStart));
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("4321", ((TextView) helper.findViewById(R.id.mTXTPin)).getText().toString());
    }
}
