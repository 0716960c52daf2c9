/*
 * Tests DalsariaUpdateAgent.update under Robolectric against a StubServer that serves release
 * records from a per-test temporary folder. Each test either writes a record with
 * UpdateFixture.writeRecord or writes none. It then calls update and either awaits a condition or
 * calls UpdateFixture.settle before checking what was started or sent.
 */
package com.dalsaria.lib.update.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalsaria.lib.update.R;
import com.dalsaria.lib.update.UpdateFixture;
import com.dalsaria.lib.update.activity.UpdateDialogActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DalsariaUpdateAgentTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private StubServer server;
    private File data;
    private Application app;
    private String pkg;

    @Before
    public void setUp() throws Exception {
        data = temp.newFolder("data");
        // The agent's update endpoint is answered only by the TLS listener, which StubServer opens
        // on port 443 only when javax.net.ssl.trustStore is set; port 80 here serves the plain
        // backend paths.
        server = StubServer.start(data, 80);
        app = RuntimeEnvironment.getApplication();
        pkg = app.getPackageName(); // installed as 1.0.0, code 1 (the manifest)
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Intent checkForUpdate() throws Exception {
        DalsariaUpdateAgent.update(app, pkg);
        // Peeking leaves the intent queued for the next line, whose get consumes it, so later
        // checks in the same test see only newer starts.
        UpdateFixture.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void newerReleaseOpensTheDialogWithItsInstructionVersionAndSize() throws Exception {
        // The code is 1, the same as the installed app, but the name is higher (1.2.0 against
        // 1.0.0), so the name alone must open the dialog.
        UpdateFixture.writeRecord(data, pkg, "1.2.0", 1, "https://updates.example/download/market.apk");
        Intent intent = checkForUpdate();
        assertEquals(UpdateDialogActivity.class.getName(), intent.getComponent().getClassName());

        Activity dialog = Robolectric.buildActivity(UpdateDialogActivity.class, intent).setup().get();
        assertEquals("1. Faster channel switching\n2. Fixes",
                ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("版本：1.2.0", ((TextView) dialog.findViewById(R.id.tv_version)).getText().toString());
        assertEquals("大小：12.6M", ((TextView) dialog.findViewById(R.id.tv_size)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.update_progress_bar).getVisibility());
    }

    @Test
    public void aNewerCodeOpensTheDialogButTheInstalledVersionDoesNot() throws Exception {
        // The name is equal, but code 2 is above the installed 1, so the dialog must still open;
        // the next record, equal in both, must not open it.
        UpdateFixture.writeRecord(data, pkg, "1.0.0", 2, "");
        assertNotNull(checkForUpdate());

        UpdateFixture.writeRecord(data, pkg, "1.0.0", 1, "");
        DalsariaUpdateAgent.update(app, pkg);
        // Nothing is expected to start, so there is no condition to await; settle is called
        // instead before checking that nothing started.
        UpdateFixture.settle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theFirstCheckIsCountedOnceAsAnSdkUse() throws Exception {
        DalsariaUpdateAgent.update(app, pkg);
        // Waits until the first check's mode=add report is recorded, so the second check runs
        // after it and any repeated report would show up as a second record.
        UpdateFixture.await(() -> server.records().size() == 1);
        DalsariaUpdateAgent.update(app, pkg);
        UpdateFixture.settle();

        List<Map<String, String>> records = server.records();
        assertEquals(1, records.size());
        assertEquals(pkg, records.get(0).get("packagename"));
        assertEquals("1", records.get(0).get("sdknum"));
        assertEquals("0", records.get(0).get("dbnum"));
        assertEquals("0", records.get(0).get("appnum"));
        assertNull(shadowOf(app).getNextStartedActivity()); // no release record: nothing opens
    }
}
