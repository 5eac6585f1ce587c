/*
 * Base for Robolectric tests that drive real pages against a local test server. Each test reads
 * the JSON data fresh and may edit it, then calls start, which starts the server on first use and
 * points LoadData.apiUrl at it before launching _ContainerActivity. Answers arrive on a background
 * thread and are posted to the main looper, so tests call await, which idles that looper until
 * their condition holds. The server is stopped after each test.
 */
package com.lordenor.qwapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.lordenor.qwapp.base._ContainerActivity;
import com.lordenor.qwapp.network.LoadData;
import com.lordenor.qwapp.stub.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Serves the stub server's data file, which a test may change first, and opens pages on it. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    /**
     * The data is read anew before every test, so one test's edits never reach the next.
     */
    protected JsonObject data;
    private ApiServer server;

    @Before
    public void readData() throws Exception {
        data = ApiServer.read("stubs/server/api-data.json");
    }

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    /** Starts _ContainerActivity as the intent says, the server answering, and returns its fragment. */
    protected Fragment start(Intent intent) throws Exception {
        if (server == null) {
            // The server is built once per test, on the first start. apiUrl is static, so it is
            // reset here to the port the server reports.
            server = new ApiServer(data, 0);
            LoadData.apiUrl = "http://localhost:" + server.port() + "/";
        }
        FragmentActivity activity = Robolectric.buildActivity(_ContainerActivity.class, intent).setup().get();
        // The container adds just one fragment, so index 0 is the page it opened.
        return activity.getSupportFragmentManager().getFragments().get(0);
    }

    /** Opens the fragment class with the arguments given as name, value pairs. */
    protected Fragment start(Class<?> fragment, String... args) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), _ContainerActivity.class);
        intent.putExtra(_ContainerActivity.EXTRA_FRAGMENT, fragment.getName());
        // args are name, value pairs, so an odd count throws ArrayIndexOutOfBoundsException.
        // Example: ("extra_id", "7") adds one string extra.
        for (int i = 0; i < args.length; i += 2) intent.putExtra(args[i], args[i + 1]);
        return start(intent);
    }

    /** Runs the main thread until the answer has done what the test waits for. */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        // The wait is ten seconds in all. Each round drains the main looper, where LoadData posts
        // its answers, then sleeps 10 ms to give the background thread time.
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Clicks, then lets a debounced listener take the next click. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row that the RecyclerView's adapter makes for a position. */
    @SuppressWarnings("unchecked")
    protected static View row(RecyclerView recyclerView, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = recyclerView.getAdapter();
        // Creating and binding a holder directly works for any position, including rows that are
        // not on screen.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
