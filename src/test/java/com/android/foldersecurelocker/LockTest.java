/*
 * Tests locking folders from the folder browser and the screens on the way. Each test builds files
 * under external storage and locks folders through the app with PIN 4321, then checks private
 * storage, the folder database, the main grid's layout and the browser's selection rules.
 * Screenshot failures and permission refusals are checked by their toasts.
 */
package com.android.foldersecurelocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Rect;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;

import app.locker.FolderDbHelper;
import app.locker.FolderStorage;
import app.unlock.model.FolderInfo;

import com.android.dragselectrecyclerview.DragSelectRecyclerView;
import com.android.fragment.FilesFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

/** Job 4: folders picked in the browser are locked into private storage and listed. */
public class LockTest extends AppDriver {
    @Test
    public void lockedFoldersMoveIntoPrivateStorageAndShowInTheGrid() throws Exception {
        // Photos has a nested sub folder and Music is left unlocked, so the test shows that whole
        // trees move while other folders stay in place.
        externalFile("Photos/sub/b.txt", "b");
        externalFile("Photos/a.jpg", "a");
        externalFile("Docs/c.pdf", "c");
        externalFile("Music/d.mp3", "d");
        MainActivity main = mainWithLockedFolders("Photos", "Docs");

        File root = Environment.getExternalStorageDirectory();
        File raw = FolderStorage.getRawDataDir(main);
        // Locked folders are gone from external storage and are found under the raw data dir with
        // the same relative paths.
        assertFalse(new File(root, "Photos").exists());
        assertFalse(new File(root, "Docs").exists());
        assertTrue(new File(root, "Music/d.mp3").exists());
        assertTrue(new File(raw, "Photos/sub/b.txt").isFile());
        assertTrue(new File(raw, "Photos/a.jpg").isFile());
        assertTrue(new File(raw, "Docs/c.pdf").isFile());

        // There is one database row per locked folder, and each keeps the PIN, hint, question and
        // answer given on the lock screen.
        ArrayList<FolderInfo> rows = new FolderDbHelper(main).loadFolders();
        assertEquals(2, rows.size());
        for (FolderInfo row : rows) {
            // oldPath is the folder's former full path, the external storage root joined with the
            // folder name, such as Photos.
            assertEquals(new File(root, row.name).getPath(), row.oldPath);
            assertEquals("4321", row.password);
            assertEquals("reverse", row.hint);
            assertEquals(question(3), row.securityQuestion);
            assertEquals("Paris", row.securityAnswer);
        }

        assertEquals(View.VISIBLE, main.mRecycler.getVisibility());
        assertEquals(2, main.mRecycler.getAdapter().getItemCount());
        assertShows(row(main.mRecycler, "Photos"), "Photos");
        assertShows(row(main.mRecycler, "Docs"), "Docs");
    }

    /** Outside selection mode, at a phone's 720x1280, the grid fills the room above the "+", which stays clear of settings. */
    @Test
    public void mainScreenGivesTheGridRoomAndKeepsThePlusClearOfSettings() throws Exception {
        externalFile("Docs/c.pdf", "c");
        MainActivity main = mainWithLockedFolders("Docs");
        // The whole window is measured and laid out at 720x1280 so that view positions can be
        // compared.
        View screen = main.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1280);
        Rect plus = onScreen(main.fabAdd);
        Rect grid = onScreen(main.mRecycler);
        assertFalse(Rect.intersects(plus, onScreen(main.mIvSettings)));
        // The "+" must end within the bottom 100 px, that is, below y 1180.
        assertTrue(plus.bottom > 1280 - 100);
        assertEquals(onScreen(main.findViewById(R.id.mLLTopBar)).bottom, grid.top);
        // The grid starts right under the top bar, ends at or above the "+", and is taller than
        // 640 px, half the height.
        assertTrue(grid.bottom <= plus.top && grid.height() > 1280 / 2);
    }

    /**
     * Turns a view's window position and size into a Rect in window coordinates, so views in
     * different parents can be compared.
     */
    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    @Test
    public void browserOpensFoldersGoesBackAndRefusesFiles() throws Exception {
        externalFile("Photos/sub/b.txt", "b");
        externalFile("Docs/c.pdf", "c");
        externalFile("note.txt", "n");
        MainActivity main = openMain().get();
        // Storage permission is granted up front so that the "+" leads straight to the folder
        // browser.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(main.fabAdd);
        FolderSelectionActivity selection = follow(main, FolderSelectionActivity.class).get();
        FilesFragment files = FilesFragment.instance;
        DragSelectRecyclerView list = files.mRecyclerViewFiles;
        // The root lists the two folders and note.txt, with Docs first and note.txt third.
        assertEquals(3, files.fileItems.size());
        assertEquals("Docs", files.fileItems.get(0).name);
        // A tap that lands while the list updates has no position yet and is let go.
        View docs = row(list, "Docs");
        list.getAdapter().notifyDataSetChanged();
        docs.performClick();
        docs.performLongClick();
        assertEquals(3, files.fileItems.size());
        assertFalse(files.isSelectionMode);

        // Tapping a folder opens it: the sub row counts its one file and the path bar shows
        // Photos, and back returns to the root.
        tap(row(list, "Photos"));
        assertShows(row(list, "sub"), "1 Items");
        assertShows(files.mRecyclerViewPath, "Photos");
        selection.onBackPressed();
        idle();
        assertEquals("note.txt", files.fileItems.get(2).name);

        // A long press on a file is refused: it returns false and leaves selection mode and the
        // title as they were.
        assertFalse(row(list, "note.txt").performLongClick());
        idle();
        assertFalse(files.isSelectionMode);
        assertShows(selection.getWindow().getDecorView(), "Select Folder to Lock");
        // A long press on Docs starts selection. The move and up events over the Photos row extend
        // the drag from there and then end it.
        row(list, "Docs").performLongClick();
        idle();
        View photos = row(list, "Photos");
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, photos.getX() + 10, photos.getY() + 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, photos.getX() + 10, photos.getY() + 10, 0));
        idle();
        assertFalse(list.dragSelectActive);
        // After the drag over Photos and a tap on note.txt, two rows are selected and the lock
        // button shows.
        tap(row(list, "note.txt"));
        assertEquals("2 Selected", files.mTXTSelectFile.getText().toString());
        assertEquals(View.VISIBLE, files.mBtnAction.getVisibility());
        // Close leaves selection mode: the bar hides and the adapter's selected set is emptied.
        // Select-all then picks two of the three rows.
        tap(selection.findViewById(R.id.mIVClose));
        assertEquals(View.GONE, files.mLLSelectFile.getVisibility());
        assertTrue(files.filesAdapter.selectedFiles.isEmpty());
        tap(selection.findViewById(R.id.mIVSelectAll));
        assertEquals("2 Selected", files.mTXTSelectFile.getText().toString());

        // The first back only ends selection mode; the second closes the browser.
        selection.onBackPressed();
        idle();
        assertFalse(files.isSelectionMode);
        selection.onBackPressed();
        assertTrue(selection.isFinishing());
    }

    @Test
    public void questionStepScreenshotSaysWhenItCannotBeSaved() throws Exception {
        externalFile("Docs/c.pdf", "c");
        FolderLockActivity lock = questionAnswered(openMain().get(), "Docs");
        // A plain file named Screenshots takes the folder's place, so the first save fails. Once
        // that file is deleted, the save creates the folder and puts one file in it.
        File folder = new File(Environment.getExternalStorageDirectory(), "Screenshots");
        assertTrue(folder.createNewFile());
        tap(lock.findViewById(R.id.mTXTSs));
        assertEquals("Can't save the screenshot!", ShadowToast.getTextOfLatestToast());
        assertTrue(folder.delete());
        tap(lock.findViewById(R.id.mTXTSs));
        assertEquals("Saved into \"Screenshots\" folder", ShadowToast.getTextOfLatestToast());
        assertEquals(1, folder.listFiles().length);
    }

    @Test
    public void addAsksForStorageAndSaysWhenItIsRefused() {
        MainActivity main = openMain().get();
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // -1 is PackageManager.PERMISSION_DENIED, so both storage permissions come back refused.
        int[] refused = {-1, -1};
        tap(main.fabAdd);
        // The "+" asks for both storage permissions in one request.
        assertEquals(storage.length, shadowOf(main).getLastRequestedPermission().requestedPermissions.length);
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode, storage, refused);
        assertEquals("You need to assign permission manually", ShadowToast.getTextOfLatestToast());

        // Refused once with "ask again" left: the plain refusal.
        MainActivity again = start(MainActivity.class, null).get();
        // The rationale setting is what tells the two refusals apart; without it, the first case
        // above got the message about assigning permission manually.
        shadowOf(again.getPackageManager()).setShouldShowRequestPermissionRationale(storage[0], true);
        tap(again.fabAdd);
        again.onRequestPermissionsResult(shadowOf(again).getLastRequestedPermission().requestCode, storage, refused);
        assertEquals("Permission Denied!", ShadowToast.getTextOfLatestToast());
    }
}
