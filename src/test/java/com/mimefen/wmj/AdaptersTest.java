/*
 * Robolectric tests of the app's own adapters and widgets as real screens use them: combo rows,
 * the brand tab's pull to refresh, the variant chips in the goods property sheet, and cache
 * clearing from settings through DataCleanMeneger. The text helper looks for visible text in every
 * window, so views inside dialogs can be tapped by their label. Each test begins with
 * Host.backend.
 */
package com.mimefen.wmj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mimefen.wmj.bean.tm.GoodsDetailResultBean;
import com.mimefen.wmj.host.Host;
import com.mimefen.wmj.module.DialogHelper;
import com.mimefen.wmj.module.GoodsPropertyHelper;
import com.mimefen.wmj.ui.activity.MainActivity;
import com.mimefen.wmj.ui.activity.tm.AllOutfitActivity;
import com.mimefen.wmj.ui.activity.tm.SettingActivity;
import com.mimefen.wmj.ui.fragment.tm.BandListFragment;
import com.mimefen.wmj.utils.DataCleanMeneger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;

/** The library replacements and the app's own widgets as its screens drive them. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    @Before
    public void backend() {
        Host.backend();
    }

    /** The shown view in any window (dialogs included, top-most first) whose text is this. */
    static TextView text(String text) {
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        String[] names = wm.getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            TextView v = find(wm.getRootView(names[i]), text);
            if (v != null) return v;
        }
        // The error includes the current screen text, so a failure shows what was visible instead.
        throw new AssertionError("not shown: " + text + " in " + Host.screen());
    }

    private static TextView find(View view, String text) {
        // A view that is not shown ends the search down its branch, so hidden labels never match.
        if (view == null || !view.isShown()) return null;
        // The match is on the whole text, not on a substring.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        // The search is depth-first in child order, and the first match wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView v = find(((ViewGroup) view).getChildAt(i), text);
            if (v != null) return v;
        }
        return null;
    }

    @Test
    public void comboRowsListAndTheirAddButtonReachTheScreensHandler() {
        RequestsTest.login();
        // The cart count is read before the tap, so the add can be checked as exactly one more
        // item.
        int before = RequestsTest.cartCount();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllOutfitActivity.class).putExtra("goods_id", "201");
        AllOutfitActivity combos = Robolectric.buildActivity(AllOutfitActivity.class, intent).setup().get();
        RecyclerView list = combos.findViewById(R.id.tm_activity_all_outfit_recycer_view);
        // A combo title appearing means the rows have loaded; goods 201 must then list exactly two
        // rows.
        assertTrue(Host.idleUntil(() -> Host.screen().contains("灯饰搭配")));
        assertEquals(2, list.getAdapter().getItemCount());
        Host.click(list.getChildAt(0).findViewById(R.id.tm_activity_all_outfit_add_to_buy_car_btn));
        assertTrue(Host.tipShown(RequestsTest.str(R.string.add_success)));
        assertEquals(before + 1, RequestsTest.cartCount());
    }

    @Test
    public void pullingTheBrandTabReloadsItsListAndStopsTheSpinner() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.click(main.findViewById(R.id.layoutBrand));
        // The brand fragment is found by its class name, used as its tag.
        View tab = main.getSupportFragmentManager().findFragmentByTag(BandListFragment.class.getName()).getView();
        RecyclerView list = tab.findViewById(R.id.simpleRecycler);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The list has loaded once a known brand name is on screen.
        assertTrue(Host.idleUntil(() -> Host.screen().contains("林木居")));
        int brands = adapter.getData().size();
        // Emptying the data first means the count can only come back through the refresh.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        SwipeRefreshLayout pull = tab.findViewById(R.id.smartRefreshLayout);
        // setRefreshing(true) does not call the refresh listener, so the listener is read from the
        // private field by reflection and invoked directly, as a real pull would do.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        pull.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        // The spinner must stop, and the list must return with the same number of brands.
        assertTrue(Host.idleUntil(() -> !pull.isRefreshing()));
        assertEquals(brands, adapter.getData().size());
        assertTrue(Host.screen().contains("林木居"));
    }

    /** A tapped chip of the variant flow layout is what the variant filter matches on. */
    @Test
    public void chosenChipPicksTheMatchingVariant() {
        // Fetches the detail of goods 101 through the request layer and parses it into the bean
        // the helper takes.
        String s = RequestsTest.call((r, o) -> r.getGoodsDetailData(RequestsTest.params("category_pinyin", "chuang", "goods_id", "101"), o));
        GoodsDetailResultBean.DataBean detail = JSON.parseObject(s, GoodsDetailResultBean.class).getData();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        String[] chosen = new String[1];
        // The callback records the variant id reported when the sheet is confirmed.
        new GoodsPropertyHelper(host, host.getSupportFragmentManager(), new DialogHelper(), "101", id -> chosen[0] = id)
                .showGoodsAttrDialog(detail);
        // Idling lets the sheet be shown before its text is searched.
        shadowOf(Looper.getMainLooper()).idle();
        // A selected chip shows this red text, and "原木色" carries it at first.
        int red = host.getResources().getColor(R.color.color_D83030);
        assertEquals(red, text("原木色").getCurrentTextColor());
        // Tapping "胡桃色" moves the selection: that chip turns red and "原木色" loses the color.
        Host.click(text("胡桃色"));
        assertEquals(red, text("胡桃色").getCurrentTextColor());
        assertNotEquals(red, text("原木色").getCurrentTextColor());
        // The sheet is the only fragment in the bare activity, so it is taken as the first entry.
        Dialog sheet = ((DialogFragment) host.getSupportFragmentManager().getFragments().get(0)).getDialog();
        Host.click(sheet.findViewById(R.id.tm_dialog_bottom_goods_property_confirm_btn));
        // Confirming must report variant 103, the one that matches the tapped chip.
        assertEquals("103", chosen[0]);
    }

    @Test
    public void clearingTheCacheFromSettingsEmptiesIt() throws IOException {
        RequestsTest.login();
        Context app = RuntimeEnvironment.getApplication();
        // Putting the 20000-byte file in a subdirectory makes the size count a nested file.
        File junk = new File(app.getCacheDir(), "junk/a.bin");
        junk.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[20000]);
        }
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Gives the settings screen time to compute and show its cache size.
        Host.settle(500);
        String zero = Formatter.formatFileSize(app, 0);
        assertNotEquals(zero, ((TextView) settings.findViewById(R.id.tm_activity_cache_size_text)).getText().toString());
        Host.click(settings.findViewById(R.id.tm_activity_clear_cache_btn));
        // The clear button asks for confirmation, and the test finds the confirm label in the
        // dialog.
        Host.click(text(settings.getString(R.string.confirm)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The file must be gone, and the computed size must be back to zero, since an emptied
        // cache directory lists no files and sums to 0.
        assertFalse(junk.exists());
        assertEquals(zero, DataCleanMeneger.getTotalCacheSize(app));
        // The screen's label uses its own "0.0M" form rather than the platform formatter's output.
        assertEquals("0.0M", ((TextView) settings.findViewById(R.id.tm_activity_cache_size_text)).getText().toString());
    }
}
