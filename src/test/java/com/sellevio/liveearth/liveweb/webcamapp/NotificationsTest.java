/*
 * Checks how incoming push messages become posted notifications: the service is started with a
 * messaging intent carrying each test's extras, and the test then polls the notification manager
 * for the result. A loopback HTTP server started before each test serves one small PNG for any
 * path ending in .png and a 404 for every other path, so image, icon and failed-download cases
 * need no network. Both the gcm.notification.title/body keys and the plain title, body, image,
 * iconType, type and link keys are covered, including which screen or link a tap opens.
 */
package com.sellevio.liveearth.liveweb.webcamapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellevio.liveearth.liveweb.webcamapp.Activity.SplashScreen;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

/** Push messages delivered to MyFirebaseInstanceIDService, images served from a loopback server. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private HttpServer server;
    /**
     * Root URL of the server, ending in a slash, with the port picked when the server started.
     */
    private String base;
    private final Context context = RuntimeEnvironment.getApplication();
    /** Whether garbage is collected while images load. */
    private boolean collect;

    @Before
    public void serve() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8×6 blank RGB image; tests recognize a loaded picture by its width of 8.
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 lets the system pick a free port, which is read back below into base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().endsWith(".png");
            // A length of -1 sends no body, so a miss is a bare 404.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? png.size() : -1);
            if (found) {
                exchange.getResponseBody().write(png.toByteArray());
            }
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stop() {
        // Stops at once without waiting for open exchanges.
        server.stop(0);
    }

    /** Delivers a message with the given extras (name, value, ...) and returns what is posted, if anything. */
    private Notification deliver(String... extras) throws InterruptedException {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        for (int i = 0; i < extras.length; i += 2) {
            // Extras are read as name/value pairs, so an odd count throws at extras[i + 1].
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // The service is created and handed the intent with the Firebase messaging action as start
        // id 1.
        Robolectric.buildService(MyFirebaseInstanceIDService.class, intent).create().startCommand(0, 1);
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Posting may happen after startCommand returns, so the loop idles the main looper and
        // sleeps 20 ms per round. It runs up to 100 rounds, about 2 s, and stops as soon as one
        // notification exists.
        for (int i = 0; i < 100 && shadowOf(manager).size() == 0; i++) {
            ShadowLooper.idleMainLooper();
            if (collect) {
                System.gc();
            }
            Thread.sleep(20);
        }
        // getNotification(0) looks the notification up by id 0 and gives null when none was
        // posted, which failedImageLoadPostsNothing relies on.
        return shadowOf(manager).getNotification(0);
    }

    private static String opened(Notification notification) {
        // The saved intent names a screen for in-app taps or carries a URL for links; the class
        // name is returned when there is a component, the data string otherwise.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    @Test
    public void notificationPayloadWithoutImageIsPostedAndOpensSplash() throws Exception {
        Notification n = deliver("gcm.notification.title", "Storm", "gcm.notification.body", "Wind 80", "from", "x");
        assertEquals("Storm", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Wind 80", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(SplashScreen.class.getName(), opened(n));
        // Posted notifications are expected on channel 10001.
        assertEquals("10001", n.getChannelId());
    }

    @Test
    public void titleAndBodyWithoutDataKeysIsPosted() throws Exception {
        Notification n = deliver("gcm.notification.title", "Plain title", "gcm.notification.body", "Plain body");
        assertEquals("Plain title", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Plain body", n.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void notificationPayloadWithImageShowsThePicture() throws Exception {
        Notification n = deliver("gcm.notification.title", "Sky", "gcm.notification.body", "Clear", "image", base + "sky.png");
        assertEquals("Sky", n.extras.getString(Notification.EXTRA_TITLE));
        // A picture 8 pixels wide shows the served PNG was downloaded and attached as the big
        // picture.
        assertEquals(8, ((Bitmap) n.extras.getParcelable(Notification.EXTRA_PICTURE)).getWidth());
    }

    @Test
    public void failedImageLoadPostsNothing() throws Exception {
        // The path gone lacks .png, so the server answers 404. No notification is expected at all,
        // not even one without a picture.
        assertNull(deliver("gcm.notification.title", "Sky", "gcm.notification.body", "Clear", "image", base + "gone"));
    }

    @Test
    public void dataMessageWithoutImageIsPlainNotification() throws Exception {
        Notification n = deliver("title", "Moon", "body", "Full tonight");
        assertEquals("Moon", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Full tonight", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(SplashScreen.class.getName(), opened(n));
    }

    @Test
    public void dataMessageWithImageIsExpandedAndOpensLinkOnlyForOut() throws Exception {
        Notification n = deliver("title", "Eclipse", "body", "At noon", "image", base + "e.png",
                "iconType", base + "icon.png", "type", "out", "link", "https://example.org/eclipse");
        // Data messages with an image use the custom expanded layout. Applying its RemoteViews to
        // a real parent lets the test read the title, message, picture and icon views.
        assertEquals(R.layout.expanded_lay, n.bigContentView.getLayoutId());
        View views = n.bigContentView.apply(context, new FrameLayout(context));
        assertEquals("Eclipse", ((TextView) views.findViewById(R.id.content_title)).getText().toString());
        assertEquals("At noon", ((TextView) views.findViewById(R.id.notification_message)).getText().toString());
        assertEquals(8, ((BitmapDrawable) ((ImageView) views.findViewById(R.id.notification_img)).getDrawable()).getBitmap().getWidth());
        assertNotNull(((ImageView) views.findViewById(R.id.notification_icon)).getDrawable());
        // type out makes the tap open link. Below, type in opens the splash screen instead and,
        // with no iconType, leaves the icon view empty.
        assertEquals("https://example.org/eclipse", opened(n));

        // Notifications are cleared between deliveries because deliver stops polling as soon as
        // any notification exists; otherwise it would return the old one at once.
        context.getSystemService(NotificationManager.class).cancelAll();
        n = deliver("title", "Eclipse", "body", "At noon", "image", base + "e.png", "type", "in", "link", "https://example.org/x");
        assertNull(((ImageView) n.bigContentView.apply(context, new FrameLayout(context)).findViewById(R.id.notification_icon)).getDrawable());
        assertEquals(SplashScreen.class.getName(), opened(n));

        context.getSystemService(NotificationManager.class).cancelAll();
        // An empty iconType must still give a built expanded view with the title set.
        n = deliver("title", "Eclipse", "body", "At noon", "image", base + "e.png", "iconType", "");
        assertEquals("Eclipse", ((TextView) n.bigContentView.apply(context, new FrameLayout(context)).findViewById(R.id.content_title)).getText().toString());
    }

    @Test
    public void imagesLoadingThroughGarbageCollectionArePosted() throws Exception {
        // With collect on, garbage is collected every polling round, checking that both the
        // big-picture path and the expanded-icon path still finish.
        collect = true;
        Notification n = deliver("gcm.notification.title", "Sky", "gcm.notification.body", "Clear", "image", base + "sky.png");
        assertEquals(8, ((Bitmap) n.extras.getParcelable(Notification.EXTRA_PICTURE)).getWidth());

        context.getSystemService(NotificationManager.class).cancelAll();
        n = deliver("title", "Eclipse", "body", "At noon", "image", base + "e.png", "iconType", base + "icon.png");
        assertNotNull(((ImageView) n.bigContentView.apply(context, new FrameLayout(context)).findViewById(R.id.notification_icon)).getDrawable());
    }
}
