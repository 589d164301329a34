/*
 * Checks the sticker-pack screen reached from the main drawer and the content provider that serves
 * the pack. openFromTheDrawer follows the drawer item to its started intent, builds the sticker
 * activity from that intent, lays out the list so its row exists, and presses the row's add
 * button. The tests then inspect either the intent handed on or the toast shown when no app can
 * take it. The provider test queries metadata, the sticker list and one sticker file through a
 * ContentResolver.
 */
package com.gallazo.travelandnavigationradarapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridetor.wastickers.R;
import com.bridetor.wastickers.activities.WAStickersActivity;
import com.gallazo.travelandnavigationradarapp.activities.MainActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StickersTest {
    /**
     * This authority is used both in the queried content URIs and as the authority extra the add
     * intent must carry.
     */
    private static final String AUTHORITY = "com.gallazo.travelandnavigationradarapp.stickercontentprovider";
    /**
     * The add intent carries this action; the WhatsApp test registers an activity that accepts it.
     */
    private static final String ACTION = "com.whatsapp.intent.action.ENABLE_STICKER_PACK";

    private WAStickersActivity openFromTheDrawer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The app's own R is written out in full because the imported R here is the sticker
        // library's.
        main.onNavigationItemSelected(((NavigationView) main.findViewById(com.gallazo.travelandnavigationradarapp.R.id.nav_view)).getMenu().findItem(com.gallazo.travelandnavigationradarapp.R.id.nav_wa_stickers));
        WAStickersActivity activity = Robolectric.buildActivity(WAStickersActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.sticker_pack_list);
        // Measuring and laying out give the RecyclerView a size so it binds its rows; without
        // this, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Travel Stickers", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pack_name)).getText().toString());
        // With checkActivities on, Robolectric throws when no registered activity resolves a
        // started intent, as on a device, which lets the no-WhatsApp path run.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pack_add).performClick();
        return activity;
    }

    @Test
    public void addButtonHandsThePackToWhatsApp() {
        ComponentName whatsApp = new ComponentName("com.whatsapp", "com.whatsapp.StickerPackActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(whatsApp);
        // CATEGORY_DEFAULT is needed because intents passed to startActivity only match filters
        // that declare it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(whatsApp, new IntentFilter(ACTION) {{
            addCategory(Intent.CATEGORY_DEFAULT);
        }});
        Intent intent = shadowOf(openFromTheDrawer()).getNextStartedActivity();
        assertEquals(ACTION, intent.getAction());
        // The pack identifier is the string "1", matching the provider's metadata row and the
        // "stickers/1" path queried below.
        assertEquals("1", intent.getStringExtra("sticker_pack_id"));
        assertEquals(AUTHORITY, intent.getStringExtra("sticker_pack_authority"));
        assertEquals("Travel Stickers", intent.getStringExtra("sticker_pack_name"));
    }

    @Test
    public void withoutWhatsAppAMessageShows() {
        WAStickersActivity activity = openFromTheDrawer();
        assertEquals(activity.getString(R.string.wastickers_no_whatsapp), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void providerAnswersWhatsAppsQueries() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        try (Cursor metadata = resolver.query(Uri.parse("content://" + AUTHORITY + "/metadata"), null, null, null, null)) {
            metadata.moveToFirst();
            assertEquals(1, metadata.getCount());
            assertEquals("1", metadata.getString(metadata.getColumnIndexOrThrow("sticker_pack_identifier")));
            assertEquals("tray.png", metadata.getString(metadata.getColumnIndexOrThrow("sticker_pack_icon")));
        }
        List<String> files = new ArrayList<>();
        try (Cursor stickers = resolver.query(Uri.parse("content://" + AUTHORITY + "/stickers/1"), null, null, null, null)) {
            while (stickers.moveToNext()) files.add(stickers.getString(stickers.getColumnIndexOrThrow("sticker_file_name")));
        }
        // The check includes the order: 1.webp, then 2.webp, then 3.webp.
        assertEquals(List.of("1.webp", "2.webp", "3.webp"), files);
        byte[] expected;
        // The raw asset is read directly so its length can be compared with what the provider
        // streams for pack 1, file 2.webp.
        try (InputStream asset = RuntimeEnvironment.getApplication().getAssets().open("1/2.webp")) {
            expected = asset.readAllBytes();
        }
        try (AssetFileDescriptor file = resolver.openAssetFileDescriptor(Uri.parse("content://" + AUTHORITY + "/stickers_asset/1/2.webp"), "r");
             InputStream in = file.createInputStream()) {
            assertEquals(expected.length, in.readAllBytes().length);
        }
    }
}
