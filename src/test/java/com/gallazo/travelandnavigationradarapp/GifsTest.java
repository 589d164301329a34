/*
 * Runs the stickers screen against a local MockWebServer: TestUtil.serve gets the property name
 * gifs.base_url, and the @After hook clears that property before shutting the server down. A
 * dispatcher answers every request. Three results list, and a tap on the second shares its
 * full-size URL, while a 500 answer shows the error line over an empty list.
 */
package com.gallazo.travelandnavigationradarapp;

import static com.gallazo.travelandnavigationradarapp.TestUtil.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bridetor.gifs.R;
import com.bridetor.gifs.activities.GifsActivity;
import com.gallazo.travelandnavigationradarapp.activities.MainActivity;
import com.google.android.material.navigation.NavigationView;

import java.util.function.Function;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class GifsTest {
    private MockWebServer server;

    @After
    public void stop() throws Exception {
        System.clearProperty("gifs.base_url");
        server.shutdown();
    }

    /** Serves the answer made for the server's own root, so every URL in it points at this machine. */
    private GifsActivity openFromTheDrawer(Function<String, MockResponse> answer) throws Exception {
        server = TestUtil.serve("gifs.base_url", new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The answer gets the server's own root, so links built as root plus "2.gif" equal
                // server.url("/2.gif") in the share check.
                return answer.apply(request.getRequestUrl().resolve("/").toString());
            }
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onNavigationItemSelected(((NavigationView) main.findViewById(com.gallazo.travelandnavigationradarapp.R.id.nav_view)).getMenu().findItem(com.gallazo.travelandnavigationradarapp.R.id.nav_fun_stickers));
        return Robolectric.buildActivity(GifsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void trendingGifsShowAndShareTheirUrl() throws Exception {
        GifsActivity activity = openFromTheDrawer(root -> {
            StringBuilder results = new StringBuilder();
            for (int i = 1; i <= 3; i++) {
                // Builds three results, ids 1 to 3, each with a full gif at root + i + ".gif" and
                // a tiny one at root + "tiny" + i + ".gif", joined by commas.
                results.append(i > 1 ? "," : "").append("{\"id\":\"").append(i).append("\",\"media\":[{\"gif\":{\"url\":\"")
                        .append(root).append(i).append(".gif\"},\"tinygif\":{\"url\":\"").append(root).append("tiny").append(i).append(".gif\"}}]}");
            }
            return new MockResponse().setBody("{\"results\":[" + results + "]}");
        });
        RecyclerView list = activity.findViewById(R.id.gifs_list);
        // Waits for the list to fill before touching it; takeRequest then returns the first
        // request the server saw, which must carry the key parameter.
        idleUntil(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(server.takeRequest().getPath().contains("key=YOUR_TENOR_API_KEY"));
        // Rows get holders only after measure and layout; the 10000-pixel height gives row 1 a
        // holder to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The started intent is a chooser; the send intent inside it must carry the second item's
        // full gif URL, not the tiny one.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(server.url("/2.gif").toString(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aFailedRequestShowsTheErrorLine() throws Exception {
        // A 500 from the server must leave the list empty and make the error view visible.
        GifsActivity activity = openFromTheDrawer(root -> new MockResponse().setResponseCode(500));
        idleUntil(() -> activity.findViewById(R.id.gifs_error).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.gifs_list)).getAdapter().getItemCount());
    }
}
