/*
 * Drives the app's main screen under Robolectric against a local HTTP backend and checks what each
 * bottom tab shows, where taps lead, the cart badge, the version-update offer and the paging of
 * the classify, suit and brand lists. Each test opens MainActivity through the ARouter route,
 * waits for served data, then acts through the small helpers below. Navigation is checked by
 * popping started-activity intents one at a time, so every expected screen must be popped in the
 * order it was started. Tests that change the backend's shared JSON put it back, in a finally
 * block or in the @After method.
 */
package com.mimefen.wmj.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseEvent;
import com.mimefen.wmj.bean.tm.BrandBean;
import com.mimefen.wmj.host.Host;
import com.mimefen.wmj.ui.activity.MainActivity;
import com.mimefen.wmj.ui.activity.tm.GoodsDetailActivity;
import com.mimefen.wmj.ui.activity.tm.GoodsFilterActivity;
import com.mimefen.wmj.ui.activity.tm.HouseSuitDetailActivity;
import com.mimefen.wmj.ui.activity.tm.LoginActivity;
import com.mimefen.wmj.ui.activity.tm.SearchActivity;
import com.mimefen.wmj.ui.fragment.tm.BandListFragment;
import com.mimefen.wmj.ui.fragment.tm.ClassifyListFragment;
import com.mimefen.wmj.ui.fragment.tm.HomeFragment;
import com.mimefen.wmj.ui.fragment.tm.HouseSuitFragment;
import com.mimefen.wmj.ui.fragment.tm.MineFragment;
import com.mimefen.wmj.ui.widget.dialog.VersionUpdateDialog;
import com.mimefen.wmj.utils.SharedPreferenceUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;

import q.rorbin.badgeview.QBadgeView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import backend.ShopServer;

/** The main page's tabs, the update check, home, classify, suits and brands. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {
    /**
     * Backend the app's requests reach; tests edit its home and version JSON and make chosen calls
     * fail.
     */
    private ShopServer server;
    /**
     * The activity under test, set by openMain or by a test that builds it itself; tab, shown and
     * updateDialog read it.
     */
    private MainActivity main;

    @Before
    public void start() throws Exception {
        // Each test starts logged out, so login-only parts such as the suit filter bar stay hidden
        // unless a test logs in.
        server = Host.backend();
        SharedPreferenceUtils.getInstance().setLoginStatus(false);
    }

    @After
    public void noUpdate() {
        // Puts back version 100 with an empty download URL, undoing the update tests, which raise
        // the served version to 101 and set a URL, so the next test sees no update offer.
        server.version().putAll(JSONObject.parseObject("{version_id:100,download_url:''}"));
    }

    /** MainActivity opened as the splash opens it, with the home tab filled. */
    private MainActivity openMain() {
        // Passes the same extras the splash passes, with no pending profile step or forced
        // download, so only the served version decides whether the update dialog appears.
        ARouter.getInstance().build("/app/main_activity").withBoolean("isNeedCompleteInfo", false)
                .withBoolean("isNeedDownNewVersion", false).withString("downUrl", "").navigation();
        main = Host.next(MainActivity.class);
        // Waits until category text is on screen and the bottom goods grid holds more than one
        // item, so callers start with the home tab filled.
        assertTrue(Host.idleUntil(() -> Host.screen().contains("卧室") && grid(R.id.tm_fragment_home_bottom_product_recycer_view).getAdapter().getItemCount() > 1));
        return main;
    }

    /** The view with this id in the tab on show. */
    private <T extends View> T find(int id) {
        // Looks inside the visible tab's own view tree, not the whole activity, so ids that
        // several tabs reuse resolve to the tab on show.
        return shown().getView().findViewById(id);
    }

    private RecyclerView grid(int id) {
        return find(id);
    }

    private static int rows(RecyclerView list) {
        // Counts the adapter's data, not laid-out children, so rows still off screen are included.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** A tap on the list's row at this adapter position. */
    private static void tapRow(RecyclerView list, int position) {
        // Idles first so the list has laid out its current data before scrolling.
        frames();
        list.scrollToPosition(position);
        // Idles again so the scrolled-to row is bound; findViewHolderForAdapterPosition finds only
        // rows that are laid out.
        frames();
        Host.click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Lets the clock run so that pending layout passes and delayed posts happen. */
    private static void frames() {
        // Runs 100 ms of simulated time on the main looper, long enough for the next layout pass
        // and short posted delays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private Fragment tab(int id) {
        Host.click(main.findViewById(id));
        // Gives the tab switch 300 ms to commit its fragment transaction before the visible
        // fragment is read.
        Host.settle(300);
        return shown();
    }

    private Fragment shown() {
        Host.settle(50);
        // Only a visible fragment in the frameLayoutMain container counts, which skips the update
        // dialog and any fragment hidden by a tab switch.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getId() == R.id.frameLayoutMain) return f;
        }
        return null;
    }

    /** The screen the last navigation asked for, checked by its class. */
    private static Intent opened(Class<?> type) {
        // getNextStartedActivity removes the intent it returns, so each call consumes one started
        // screen and the checks must follow the order of the taps.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void loadMore(SmartRefreshLayout layout) throws Exception {
        // The load-more listener is a private field, so reflection reads it and calls onLoadMore
        // directly instead of simulating a pull-up gesture.
        Field f = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        f.setAccessible(true);
        ((OnRefreshLoadMoreListener) f.get(layout)).onLoadMore(layout);
        // Allows 500 ms for the next page's request and the adapter update before callers count
        // rows.
        Host.settle(500);
    }

    private VersionUpdateDialog updateDialog() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Returns the first VersionUpdateDialog attached to the activity, or null when none is
            // showing.
            if (f instanceof VersionUpdateDialog) return (VersionUpdateDialog) f;
        }
        return null;
    }

    @Test
    public void mainRouteShowsHomeEachTabItsFragmentAndBackFirstWarns() {
        openMain();
        // Home is checked first, and the update dialog must be absent, since the backend serves
        // version 100 to match the app.
        assertTrue(tab(R.id.layoutMain) instanceof HomeFragment);
        assertNull(updateDialog());
        assertTrue(tab(R.id.layoutClassify) instanceof ClassifyListFragment);
        assertTrue(tab(R.id.layoutSuit) instanceof HouseSuitFragment);
        assertTrue(tab(R.id.layoutBrand) instanceof BandListFragment);
        // Logged out, the Mine tab keeps the Brand fragment on show and starts the login screen
        // instead of switching.
        assertTrue(tab(R.id.layoutMine) instanceof BandListFragment);
        Intent login = opened(LoginActivity.class);
        assertEquals("from_home_tab", login.getStringExtra("fromPage"));
        // The login screen gets the Mine tab's index, 4, counting from Home at 0, so it can send
        // the user back to that tab.
        assertEquals(4, login.getIntExtra("position", 0));
        // A first back press only shows the exit toast, and the activity keeps running.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        frames();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void loggingInFromTheMineTabReturnsToMine() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // MainActivity must be singleTask, so after login the running instance gets onNewIntent
        // rather than a second MainActivity being created.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.getPackageManager().getActivityInfo(new ComponentName(app, MainActivity.class), 0).launchMode);
        ARouter.getInstance().build("/app/main_activity").navigation();
        // The route starts MainActivity only as an intent; the test builds the activity from that
        // intent itself so it can later deliver a new intent to the same instance.
        ActivityController<MainActivity> shell = Robolectric.buildActivity(MainActivity.class, opened(MainActivity.class)).setup();
        main = shell.get();
        tab(R.id.layoutMine);
        Host.pause();
        Host.login(opened(LoginActivity.class), "13800000000", "123456");
        frames();
        // Lets 1.5 s of delayed work after login run before the intent back to MainActivity is
        // popped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // Delivers the login screen's intent to the existing instance, as singleTask would, and
        // the Mine tab must then be on show.
        shell.newIntent(opened(MainActivity.class));
        assertTrue(shown() instanceof MineFragment);
    }

    @Test
    public void homeShowsServedSectionsAndPagesGoodsOfAType() throws Exception {
        openMain();
        List<String> screen = Host.screen();
        // Labels from each home section must appear: categories, headings, a brand entry, suit
        // styles and rooms.
        for (String text : new String[]{"床", "全部分类", "热卖推荐", "新品上架", "林木居  北欧实木家具", "北欧风NORDIC", "东方美学", "客厅"}) {
            assertTrue(text, screen.contains(text));
        }
        RecyclerView goods = grid(R.id.tm_fragment_home_bottom_product_recycer_view);
        // Served home data gives four goods in the bottom grid before any type is chosen.
        assertEquals(4, rows(goods));
        // Choosing the type in row 1 reloads the grid with that type's goods, three of them.
        tapRow(grid(R.id.tm_fragment_home_bottom_type_recycer_view), 1);
        assertTrue(Host.idleUntil(() -> rows(goods) == 3));
        loadMore((SmartRefreshLayout) main.findViewById(R.id.smartRefreshLayout));
        // A load-more after the filtered first page adds nothing, so three rows remain.
        assertEquals(3, rows(goods));
    }

    @Test
    public void homeGoodsServedWithoutATagColourShowTheirTagInRed() {
        JSONObject home = server.home();
        // An empty tag colour is served for the home goods, and the tag must fall back to
        // color_D83030.
        home.put("tag_color", "");
        try {
            openMain();
            View tag = grid(R.id.tm_fragment_home_bottom_product_recycer_view).getChildAt(0).findViewById(R.id.tm_brand_tag_layout);
            assertEquals(main.getResources().getColor(R.color.color_D83030), ((ColorDrawable) tag.getBackground()).getColor());
        } finally {
            // Restores the served colour so later tests see the usual home JSON.
            home.put("tag_color", "#D83030");
        }
    }

    @Test
    public void draggingGoodProductsSelectsTheTabOfTheGoodsShown() {
        openMain();
        TabLayout tabs = main.findViewById(R.id.tm_fragment_home_good_product_tabs);
        RecyclerView list = grid(R.id.tm_fragment_home_good_product_recycer_view);
        // Pixels per dp, so the offsets below follow the 150 dp goods width at any test screen
        // density.
        int dp = QMUIDisplayHelper.dp2px(main, 1);
        // the fifth goods (offset 600dp–750dp by the fragment's 150dp a goods) is the first tab's last
        while (list.computeHorizontalScrollOffset() < 600 * dp) drag(list, 60 * dp);
        // Ten 60 dp drags reach 600 dp; the fifth goods is still in the first tab's group, so tab
        // 0 stays selected.
        assertEquals(0, tabs.getSelectedTabPosition());
        while (list.computeHorizontalScrollOffset() < 750 * dp) drag(list, 60 * dp);
        // Past 750 dp the sixth goods leads, which belongs to the second tab's group, so tab 1 is
        // selected.
        assertEquals(1, tabs.getSelectedTabPosition());
    }

    /** A finger dragging the list leftwards by dx and resting before it lifts. */
    private static void drag(View v, int dx) {
        long t = SystemClock.uptimeMillis();
        // Touches 5 px inside the right edge at mid height, so a drag leftwards by dx stays inside
        // the view for any dx under its width.
        float x = v.getWidth() - 5, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of dx/10, 50 ms apart; with dx of 60 dp, each step is 6 dp.
        for (int i = 1; i <= 10; i++) v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, x - dx * i / 10f, y, 0));
        // Holding still from 500 ms to 900 ms leaves the velocity near zero, so the lift causes no
        // fling and the list moves about dx.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_MOVE, x - dx, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x - dx, y, 0));
        frames();
    }

    @Test
    public void homeGoodsOpenTheirDetailWithTheRouteExtras() {
        openMain();
        tapRow(grid(R.id.tm_fragment_home_good_product_recycer_view), 0);
        Intent intent = opened(GoodsDetailActivity.class);
        // The first good-products row opens its detail with goods id 101 and its category's pinyin
        // as extras.
        assertEquals("101", intent.getStringExtra("goods_id"));
        assertEquals("chuang", intent.getStringExtra("category_pinyin"));
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        TextView name = detail.findViewById(R.id.tm_activity_goods_name_view);
        // The detail screen built from that intent loads the goods by id and shows its served
        // name.
        assertTrue(Host.idleUntil(() -> "北欧实木双人床".equals(name.getText().toString())));
    }

    @Test
    public void homeLinksOpenFilteredListsSearchCartAndTabs() {
        openMain();
        Banner banner = main.findViewById(R.id.tm_home_banner);
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child, so the current
        // page's view is found through that list's layout manager.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        Host.click(pages.getLayoutManager().findViewByPosition(banner.getViewPager2().getCurrentItem()));
        Intent filter = opened(GoodsFilterActivity.class);
        assertEquals("沙发", filter.getStringExtra("keyword"));
        // A banner with a keyword opens a keyword filter, so isCategory is false; the opposite
        // default proves the extra was set.
        assertFalse(filter.getBooleanExtra("isCategory", true));
        tapRow(grid(R.id.top_horizontal_small_advertising_recycer_view), 0);
        filter = opened(GoodsFilterActivity.class);
        // A small advert with a category opens a category filter, passing the category path and
        // isCategory true.
        assertEquals("/category-chuang/", filter.getStringExtra("category_pin"));
        assertTrue(filter.getBooleanExtra("isCategory", false));
        tapRow(grid(R.id.tm_fragment_home_bank_new_recycer_view), 1);
        assertEquals("栖梧", opened(GoodsFilterActivity.class).getStringExtra("keyword"));
        Host.click(main.findViewById(R.id.tm_search_input_edit));
        opened(SearchActivity.class);
        Host.click(main.findViewById(R.id.tm_fragment_home_buy_car_btn));
        // Logged out, the cart button goes to the login screen instead of the cart.
        opened(LoginActivity.class);
        Host.click(main.findViewById(R.id.tm_fragment_home_bank_new_more_btn));
        // The brand section's more button switches tabs to Brand rather than starting a screen.
        assertTrue(shown() instanceof BandListFragment);
        tab(R.id.layoutMain);
        // Advert row 4 switches to the Classify tab instead of opening a filtered list.
        tapRow(grid(R.id.top_horizontal_small_advertising_recycer_view), 4);
        assertTrue(shown() instanceof ClassifyListFragment);
    }

    @Test
    public void backToTopReturnsTheHomeGridToItsStart() {
        openMain();
        RecyclerView goods = grid(R.id.tm_fragment_home_bottom_product_recycer_view);
        // Scrolls away from the start so a return to position 0 shows that the top button took
        // effect.
        goods.scrollToPosition(4);
        frames();
        Host.click(main.findViewById(R.id.tm_home_fragment_to_top_btn));
        frames();
        assertEquals(0, ((LinearLayoutManager) goods.getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void loginReloadsHomeWithTheCartBadge() throws Exception {
        Host.pause();
        // Logs in first so the cart call below runs in a session the backend recognizes.
        Host.login();
        post("api/add_cart", "goods=104:1");
        // The expected badge text is the backend's own cart total, read from data.total, not a
        // count worked out in the test.
        String total = JSONObject.parseObject(post("api/get_cart_num", "")).getJSONObject("data").getString("total");
        // Marks the app logged out again so home opens with no badge, while the session keeps the
        // cart item.
        SharedPreferenceUtils.getInstance().setLoginStatus(false);
        openMain();
        View cart = main.findViewById(R.id.tm_fragment_home_top_buy_car_num_container);
        // Before login the cart container has no badge, or an unseen one.
        assertTrue(badge(cart) == null || !badge(cart).isShown());
        Host.pause();
        Host.login();
        // Logging in while home is open reloads it and shows the served total on the badge.
        assertTrue(Host.idleUntil(() -> badge(cart) != null && total.equals(badge(cart).getText().toString())));
        // checked before the looper runs again: a count answer still out from the login may show it again
        EventBus.getDefault().post(new BaseEvent<>(4, "EVENT_UPDATE_BUY_CAR_NUM", "", 0));
        assertFalse(badge(cart).isShown());
    }

    /** A form post to the stand-in in the app's session. */
    private String post(String path, String body) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:" + server.port() + "/" + path).openConnection();
            c.setDoOutput(true);
            // Adds the session id the app stored in the common module's preferences, so the
            // backend treats the post as the app's logged-in user.
            c.getOutputStream().write((body + "&PHPSESSID=" + com.mimefen.common.utils.SharedPreferenceUtils.getInstance().getPhpsession()).getBytes("UTF-8"));
            return new String(c.getInputStream().readAllBytes(), "UTF-8");
        } catch (java.io.IOException e) {
            // A network failure fails the test at once instead of returning an empty answer.
            throw new AssertionError(e);
        }
    }

    private static TextView badge(View cart) {
        // The badge view is added as the cart container's last child, so only that child is
        // checked.
        View last = ((ViewGroup) cart).getChildAt(((ViewGroup) cart).getChildCount() - 1);
        return last instanceof QBadgeView ? (TextView) last : null;
    }

    @Test
    public void resumeRefreshesTheProfileAndShowsTheServersRefusal() throws Exception {
        Host.pause();
        Host.login();
        // The next profile request, sent when the main screen resumes while logged in, fails with
        // this message, and the app must show it in a toast.
        server.refuseNext("getUserRole", "账号已停用");
        openMain();
        assertTrue(Host.idleUntil(() -> "账号已停用".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void newerVersionOffersTheUpdateAndDownloadsTheApk() throws Exception {
        String apk = "http://127.0.0.1:" + server.port() + "/app/wmj.apk";
        // Version 101 is above the 100 the app matches, so the update dialog shows this title and
        // content.
        server.version().putAll(JSONObject.parseObject("{version_id:101,version:'1.0.1',title:'发现新版本',content:'修复若干问题'}"));
        server.version().put("download_url", apk);
        // Grants the storage and install permissions the download path asks for, so no permission
        // prompt stops the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.REQUEST_INSTALL_PACKAGES);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        ShadowEnvironment.addExternalDir("sdcard");
        // Points external storage at the parent of the public Downloads folder, so the file lands
        // under the Download directory checked at the end.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        openMain();
        assertTrue(Host.idleUntil(() -> Host.screen().contains("发现新版本") && Host.screen().contains("修复若干问题")));
        // Exactly one update dialog is attached, so the offer was not shown twice.
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof VersionUpdateDialog).count());
        Host.pause();
        Host.click(Host.view(R.id.tm_dialog_version_update_download_text));
        frames();
        // Tapping download shows the background-download toast and closes the dialog.
        assertEquals(main.getString(R.string.background_download), ShadowToast.getTextOfLatestToast());
        assertNull(updateDialog());
        DownloadManager downloads = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor task = downloads.query(new DownloadManager.Query());
        // The download is queued with DownloadManager, whose first row holds the served APK URL.
        assertTrue(task.moveToFirst());
        assertEquals(apk, task.getString(task.getColumnIndex(DownloadManager.COLUMN_URI)));
        File file = new File(Uri.parse(task.getString(task.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))).getPath());
        // The file is named from the version with dots as underscores, then digits and .apk; 1.0.1
        // gives names such as V1_0_1_ followed by digits.
        assertTrue(file.getName(), file.getName().matches("V1_0_1_\\d+\\.apk"));
        // the download manager finishes the file and says so
        file.getParentFile().mkdirs();
        assertTrue(file.createNewFile());
        // Marks the queued request successful, so the completion receiver finds a finished
        // download.
        shadowOf(shadowOf(downloads).getRequest(task.getLong(task.getColumnIndex(DownloadManager.COLUMN_ID)))).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        main.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        frames();
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The completion broadcast must start the package installer on the downloaded file.
        assertEquals("android.intent.action.INSTALL_PACKAGE", install.getAction());
        assertTrue(install.getDataString().endsWith("/Download/" + file.getName()));
    }

    @Test
    public void anUpdateThatIsNoApkOpensInTheBrowser() throws Exception {
        String page = "http://127.0.0.1:" + server.port() + "/app/download";
        server.version().putAll(JSONObject.parseObject("{version_id:101,version:'1.0.1',title:'发现新版本'}"));
        server.version().put("download_url", page);
        openMain();
        assertTrue(Host.idleUntil(() -> Host.screen().contains("发现新版本")));
        Host.pause();
        Host.click(Host.view(R.id.tm_dialog_version_update_download_text));
        // With a download URL not ending in .apk, the download tap opens the page in a browser
        // through ACTION_VIEW instead of queuing a download.
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(page, view.getDataString());
    }

    @Test
    public void classifyTreeOpensASubCategorysGoods() {
        openMain();
        tab(R.id.layoutClassify);
        RecyclerView parents = grid(R.id.tm_fragment_classify_recycer_view);
        assertTrue(Host.idleUntil(() -> Host.screen().contains("床头柜")));
        // Three parent categories are served; their children appear in the sub-category list
        // beside them.
        assertEquals(3, rows(parents));
        assertTrue(Host.screen().containsAll(Arrays.asList("卧室", "客厅", "灯具", "茶几", "吊灯")));
        RecyclerView sections = grid(R.id.tm_fragment_sub_classify_recycer_view);
        // Each section row holds its own inner grid of cells; section 1's grid is taken from its
        // bound view holder.
        RecyclerView cells = sections.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tm_adapter_sub_classify_recycer_view);
        tapRow(cells, 0);
        Intent filter = opened(GoodsFilterActivity.class);
        assertEquals("沙发", filter.getStringExtra("keyword"));
        assertEquals("/category-shafa/", filter.getStringExtra("category_pin"));
        // A sub-category cell opens a category filter with its name as keyword and its path as
        // category_pin.
        assertTrue(filter.getBooleanExtra("isCategory", false));
        // The search box here belongs to the Classify fragment, found through find, and also opens
        // the search screen.
        Host.click(find(R.id.tm_search_input_edit));
        opened(SearchActivity.class);
    }

    @Test
    public void classifyRefreshesOnEveryPull() {
        openMain();
        tab(R.id.layoutClassify);
        SmartRefreshLayout pull = find(R.id.smartRefreshLayout);
        pull.autoRefresh();
        frames();
        // The first pull must end its refreshing state once the list reloads.
        assertTrue(Host.idleUntil(() -> !pull.isRefreshing()));
        server.refuseNext("m/index/cate_list", "分类维护中");
        pull.autoRefresh();
        // A refused reload must still end refreshing and show the server's message, so a failing
        // pull does not leave the spinner running.
        assertTrue(Host.idleUntil(() -> "分类维护中".equals(ShadowToast.getTextOfLatestToast()) && !pull.isRefreshing()));
    }

    @Test
    public void classifyShowsTheServersErrorMessage() {
        // The first category request fails, so opening the tab shows the server's message.
        server.refuseNext("m/index/cate_list", "分类维护中");
        openMain();
        tab(R.id.layoutClassify);
        assertTrue(Host.idleUntil(() -> "分类维护中".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void suitsPageOnceAndOpenWithoutFiltersWhenLoggedOut() throws Exception {
        openMain();
        tab(R.id.layoutSuit);
        RecyclerView list = grid(R.id.tm_fragment_house_suit_recycler_view);
        assertTrue(Host.idleUntil(() -> Host.screen().contains("新中式客厅全屋套装")));
        assertEquals(2, rows(list));
        // The total shown comes from the served count, two suits.
        assertEquals("2", ((TextView) find(R.id.tm_fragment_house_total_suit_num_view)).getText().toString());
        // Logged out, the filter bar is hidden.
        assertFalse(find(R.id.tm_fragment_house_suit_filter_bar).isShown());
        loadMore(find(R.id.tm_fragment_house_suit_refresh_layout));
        // A load-more after the only page adds nothing.
        assertEquals(2, rows(list));
        tapRow(list, 1);
        Intent suit = opened(HouseSuitDetailActivity.class);
        // The second suit opens its detail with id 902 and its name as the screen's title.
        assertEquals("902", suit.getStringExtra("goods_id"));
        assertEquals("新中式客厅全屋套装", suit.getStringExtra("activityTitle"));
    }

    @Test
    public void suitsFilterByStyleAndPriceWhenLoggedIn() throws Exception {
        Host.pause();
        Host.login();
        openMain();
        tab(R.id.layoutSuit);
        RecyclerView list = grid(R.id.tm_fragment_house_suit_recycler_view);
        assertTrue(Host.idleUntil(() -> Host.screen().contains("新中式客厅全屋套装")));
        // Logged in, the style and price filter bar is shown.
        assertTrue(find(R.id.tm_fragment_house_suit_filter_bar).isShown());
        pick(R.id.tm_fragment_house_suit_style_btn, 2);
        // Style option 2 leaves one suit and drops the other from the screen.
        assertTrue(Host.idleUntil(() -> rows(list) == 1 && !Host.screen().contains("北欧卧室全屋套装")));
        assertEquals("新中式", ((TextView) find(R.id.tm_fragment_house_suit_style_name)).getText().toString());
        pick(R.id.tm_fragment_house_suit_price_btn, 1);
        // Adding price option 1 to that style leaves no suits.
        assertTrue(Host.idleUntil(() -> rows(list) == 0));
        pick(R.id.tm_fragment_house_suit_style_btn, 0);
        // Style option 0 clears the style but keeps the price filter, which leaves the other suit
        // alone.
        assertTrue(Host.idleUntil(() -> Host.screen().contains("北欧卧室全屋套装") && rows(list) == 1));
    }

    /** Opens a suit filter and picks its option at this position. */
    private void pick(int button, int option) {
        Host.click(find(button));
        // Waits 400 ms for the filter list to open before tapping it, and again after for the
        // filtered reload to start.
        Host.settle(400);
        tapRow(grid(R.id.tm_fragment_house_suit_filter_recycer_view), option);
        Host.settle(400);
    }

    @Test
    public void brandsPageOnceAndOpenTheirGoods() throws Exception {
        openMain();
        tab(R.id.layoutBrand);
        RecyclerView list = grid(R.id.simpleRecycler);
        // The adapter first holds placeholder rows; the wait ends only when three served brands
        // have replaced them.
        assertTrue(Host.idleUntil(() -> rows(list) == 3 && !((BaseQuickAdapter<BrandBean, ?>) list.getAdapter()).getData().get(0).isPlaceHolderData()));
        assertTrue(Host.screen().contains("林木居|北欧实木家具"));
        loadMore(find(R.id.smartRefreshLayout));
        // A load-more after the only page leaves three brands.
        assertEquals(3, rows(list));
        tapRow(list, 3);
        // The tapped brand row opens a goods filter with the brand's name as keyword.
        assertEquals("暖光灯饰", opened(GoodsFilterActivity.class).getStringExtra("keyword"));
    }
}
