package app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cache.DataCache;
import app.dialer.core.model.ShowListResponse;
import app.dialer.core.ui.search.LocalVideoFragment;
import app.network.BackendTestSupport;
import cn.app_dialer.library.R;
import prirodex.mwvu5.weiccg0.cdccdlh5.detailguide.ShowDetailActivity;

/**
 * The local videos page: the phone's videos from MediaStore (here a provider holding three rows,
 * one of them empty) become local shows, kept for the detail, which a tap opens on them.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalVideoTest {

    /** MediaStore's "media" provider with a few video rows, newest first. */
    public static class Media extends ContentProvider {
        private static final Object[][] ROWS = {
                {7, "/sdcard/DCIM/beach.mp4", "beach.mp4", 300L, "video/mp4", 2048L},
                {5, "/sdcard/DCIM/empty.mp4", "empty.mp4", 200L, "video/mp4", 0L},
                {3, "/sdcard/DCIM/party.mp4", "party.mp4", 100L, "video/mp4", 4096L},
        };
        private static final String[] COLUMNS = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.MIME_TYPE, MediaStore.Video.Media.SIZE};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : ROWS) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    for (int c = 0; c < COLUMNS.length; c++) {
                        if (COLUMNS[c].equals(projection[i])) {
                            values[i] = row[c];
                        }
                    }
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void phoneVideosBecomeLocalShowsThatOpenInTheDetail() throws Exception {
        // Nothing listed by an earlier page of this process.
        DataCache.getInstance().remove("LOCAL_VIDEO");
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, LocalVideoFragment.newInstance())
                .commitNow();
        BackendTestSupport.await(() -> DataCache.getInstance().get("LOCAL_VIDEO") != null);

        @SuppressWarnings("unchecked")
        List<ShowListResponse.Show> shows = (List<ShowListResponse.Show>) DataCache.getInstance().get("LOCAL_VIDEO");
        assertEquals(2, shows.size());
        assertEquals("beach", shows.get(0).getTitle());
        assertEquals("/sdcard/DCIM/party.mp4", shows.get(1).getVideo());
        assertTrue(shows.get(1).isLocalData());

        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowDetailActivity.class.getName(), started.getComponent().getClassName());
        Bundle detail = started.getBundleExtra("argument_bundle");
        assertEquals(1, detail.getInt("BUNDLE_VIDEO_TYPE"));
        assertEquals(1, detail.getInt("BUNDLE_CURRENT_ITEM_POS"));
    }

    @Test
    public void comingBackToThePageListsThePhoneVideosAgain() throws Exception {
        DataCache.getInstance().remove("LOCAL_VIDEO");
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LocalVideoFragment page = LocalVideoFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        BackendTestSupport.await(() -> DataCache.getInstance().get("LOCAL_VIDEO") != null);

        // As a tab pager does with a page out of view: its view goes and is built again.
        activity.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        assertEquals(2, grid.getAdapter().getItemCount());
    }
}
