/*
 * Tests managing locked folders from the main screen. A long press starts selection, and the
 * bottom bar's select, unlock and delete actions act on the selected rows. Results are checked on
 * disk, in the folder database and in the list.
 */
package com.android.foldersecurelocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.os.Environment;
import android.view.View;

import app.locker.FolderDbHelper;
import app.locker.FolderStorage;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

/** Job 6: locked folders are selected, unlocked back to their place, or deleted. */
public class ManageTest extends AppDriver {

    /** Locks Photos and Docs through the app: the main screen lists both. */
    private MainActivity twoLockedFolders() throws Exception {
        // The nested sub folder in Photos shows that unlock restores whole trees.
        externalFile("Photos/sub/b.txt", "b");
        externalFile("Docs/c.pdf", "c");
        return mainWithLockedFolders("Photos", "Docs");
    }

    @Test
    public void selectAllThenUnlockPutsTheFilesBack() throws Exception {
        MainActivity main = twoLockedFolders();
        // A long press selects Docs and shows the bottom bar with the count.
        row(main.mRecycler, "Docs").performLongClick();
        idle();
        assertEquals(View.VISIBLE, main.bottomAppBar.getVisibility());
        assertEquals("1 Selected", main.mTxtName.getText().toString());
        tap(main.findViewById(R.id.app_bar_select_all));
        assertEquals("2 Selected", main.mTxtName.getText().toString());
        assertEquals(2, main.adapter.getSelectedItems().size());
        // Unselect-all drops the count to 0, and select-all then picks both again before the
        // unlock.
        tap(main.findViewById(R.id.app_bar_unselect_all));
        assertEquals("0 Selected", main.mTxtName.getText().toString());
        tap(main.findViewById(R.id.app_bar_select_all));

        // Unlock puts each file back with its content and removes the private copy and the rows.
        // With nothing left, the empty view shows and the bar hides.
        tap(main.findViewById(R.id.app_bar_unlock));
        File root = Environment.getExternalStorageDirectory();
        assertEquals("b", read(new File(root, "Photos/sub/b.txt")));
        assertEquals("c", read(new File(root, "Docs/c.pdf")));
        assertFalse(new File(FolderStorage.getRawDataDir(main), "Photos").exists());
        assertTrue(new FolderDbHelper(main).loadFolders().isEmpty());
        assertEquals(View.VISIBLE, main.mLLNoData.getVisibility());
        assertEquals(View.GONE, main.bottomAppBar.getVisibility());
    }

    @Test
    public void deleteAsksThenRemovesOnlyTheSelectedFolder() throws Exception {
        MainActivity main = twoLockedFolders();
        File raw = FolderStorage.getRawDataDir(main);
        row(main.mRecycler, "Docs").performLongClick();
        idle();
        // Tapping the only selected row deselects it, so delete with nothing selected shows the
        // please-select message.
        tap(row(main.mRecycler, "Docs"));
        tap(main.findViewById(R.id.app_bar_delete));
        assertShows(main.getWindow().getDecorView(), "Please select folder!");

        // Reselects Docs; cancelling the confirm dialog closes it and keeps both rows.
        tap(row(main.mRecycler, "Docs"));
        tap(main.findViewById(R.id.app_bar_delete));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        tap(dialog.findViewById(R.id.btCancel));
        assertFalse(dialog.isShowing());
        assertEquals(2, new FolderDbHelper(main).loadFolders().size());

        tap(main.findViewById(R.id.app_bar_delete));
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming removes only Docs from private storage and the database, and leaves Photos
        // with its nested file.
        tap(dialog.findViewById(R.id.btOk));
        assertFalse(new File(raw, "Docs").exists());
        assertTrue(new File(raw, "Photos/sub/b.txt").exists());
        assertEquals("Photos", new FolderDbHelper(main).loadFolders().get(0).name);
        assertEquals(1, main.mRecycler.getAdapter().getItemCount());
    }

    @Test
    public void unlockThatCannotPutAFileBackKeepsTheFolderLocked() throws Exception {
        externalFile("Docs/c.pdf", "c");
        MainActivity main = mainWithLockedFolders("Docs");
        // A folder now stands where c.pdf would go back.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Docs/c.pdf").mkdirs());
        row(main.mRecycler, "Docs").performLongClick();
        idle();
        // The unlock cannot write c.pdf where a directory now stands, so the file stays in private
        // storage and the folder keeps its row.
        tap(main.findViewById(R.id.app_bar_unlock));
        assertEquals("c", read(new File(FolderStorage.getRawDataDir(main), "Docs/c.pdf")));
        assertEquals(1, new FolderDbHelper(main).loadFolders().size());
    }

    private static String read(File file) throws Exception {
        // Decodes with the platform default charset, which is enough for the one-letter ASCII
        // contents used here.
        return new String(java.nio.file.Files.readAllBytes(file.toPath()));
    }
}
