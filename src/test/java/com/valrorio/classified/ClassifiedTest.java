/*
 * Robolectric tests drive the dashboard's classified and buy/sell tiles the way a member would,
 * then check what the app shows and what the Backend server holds. Each test opens the dashboard,
 * taps a tile, looks up the tile's fragment by the tag "MY_FRAGMENT", and then finds its pager
 * pages in the child fragment manager as "f0" (everyone's posts) or "f1" (my posts).
 * Seeded.withRows changes a table's rows before a test body runs, Start.await polls until a
 * condition holds, and results are read back as the JSON text of Backend.server().rows. The
 * private helpers count, firstTitle, post, editFirst and photo are shared by several tests.
 */
package com.valrorio.classified;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.razorpay.Checkout;
import com.valrorio.Backend;
import com.valrorio.NewProfile.Seeded;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.buysell.activity.AddBuySellPostActivity;
import com.valrorio.buysell.activity.BuySellInvoiceActivity;
import com.valrorio.buysell.activity.MyBuySellDetailsActivityActivity;
import com.valrorio.buysell.fragment.AllBuySellFragment;
import com.valrorio.buysell.fragment.BuySellFragment;
import com.valrorio.buysell.fragment.MyBuySellFragment;
import com.valrorio.classified.activity.AddMyClassifiedActivity;
import com.valrorio.classified.fragment.AllClassifiedFragment;
import com.valrorio.classified.fragment.ClassifiedFragment;
import com.valrorio.classified.fragment.FilterClassifiedFragment;
import com.valrorio.classified.fragment.MyClassifiedFragment;
import com.valrorio.payment.GatewaysTest;
import com.valrorio.payment.PaymentFetchDataActivity;
import com.valrorio.payment.PaymentInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * The market from the dashboard: classifieds and buy/sell each open on the other members'
 * posts that the backend stand-in holds (the member's own posts are left out); a classified item
 * posted through the add form (refused while no category is chosen) is stored, and one of mine is
 * deleted once the dialog is confirmed, as is one of my buy/sell posts; a buy/sell post of mine opens
 * in full from my posts; the buy/sell history shows my plan invoices.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassifiedTest {

    /**
     * Returns -1 while the list or its adapter is still null, so await conditions such as "== 2"
     * or "> 0" stay false until the list is bound instead of throwing.
     */
    private static int count(RecyclerView list) {
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /**
     * Builds a throwaway holder of view type 0 and binds position 0 into it, so the title can be
     * read without the list being laid out. The adapter must be set and hold at least one row, and
     * `title` is the id of the row's text view.
     */
    private static String firstTitle(RecyclerView list, int title) {
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        return ((TextView) row.itemView.findViewById(title)).getText().toString();
    }

    /** Another member's cheaper phone beside the seeded table: the price sort and the category filter pick between them. */
    @Test
    public void classifiedsShowOtherMembersItems() {
        // The phone starts as a deep copy of seeded row 1, so that row is not changed in place. It
        // gets id 90, category 2 and price 3000, which gives the category filter and the price
        // sort two items to choose between.
        Seeded.withRows("classifieds", rows -> {
            JsonObject phone = Seeded.row(rows, "classified_master_id", "1").deepCopy();
            phone.addProperty("classified_master_id", "90");
            phone.addProperty("classified_add_title", "Old phone");
            phone.addProperty("classified_category_id", "2");
            phone.addProperty("classified_expected_price", "3000");
            rows.add(phone);
        }, () -> {
            DashBoardActivity dashboard = Start.dashboard();
            Start.tap(dashboard, "ClassifiedFragment");
            AllClassifiedFragment[] page = new AllClassifiedFragment[1];
            // The holder array lets the lambda keep the page it finds. Two rows means the two
            // items not owned by the member. A non-null classifiedCategory means the filter
            // already has its categories to offer.
            Start.await(() -> (page[0] = (AllClassifiedFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT").getChildFragmentManager().findFragmentByTag("f0")) != null
                    && count(page[0].recy_classified) == 2 && page[0].classifiedCategory != null);
            AllClassifiedFragment all = page[0];
            // In the first order the phone comes first. After the high-to-low sort the table must
            // lead, so the table's seeded price has to be above the phone's 3000.
            assertEquals("Old phone", firstTitle(all.recy_classified, R.id.tvClassifiedTitle));

            // price high to low (its radio buttons stood outside their group: the sort never changed)
            all.imgMic.performClick();
            all.rdbHigh.performClick();
            // The sort reloads the list through the swipe refresher, so the new first title is
            // read only after refreshing stops.
            Start.await(() -> !all.Swipe.isRefreshing());
            assertEquals("Teak dining table", firstTitle(all.recy_classified, R.id.tvClassifiedTitle));

            // the filter's category loads its sub categories (read unencoded, the filter crashed)
            all.imgFilter.performClick();
            // Runs the dialog fragment's pending transaction, so that findFragmentByTag can find
            // "dialogFilter".
            Start.idle();
            FilterClassifiedFragment filter = (FilterClassifiedFragment) all.getChildFragmentManager().findFragmentByTag("dialogFilter");
            filter.spinner_category.setSelection(2);
            // Choosing category position 2 fetches its sub categories. Two spinner entries means
            // the reply has arrived and has been bound.
            Start.await(() -> filter.spinner_sub_category.getCount() == 2);
            filter.tv_apply.performClick();
            // Only the phone is in category 2, so the applied filter leaves one row, and that row
            // is the phone.
            Start.await(() -> count(all.recy_classified) == 1);
            assertEquals("Old phone", firstTitle(all.recy_classified, R.id.tvClassifiedTitle));
        });
    }

    /** The filter closed while its category's sub categories load: their reply takes the loader away. */
    @Test
    public void theFilterClosedWhileSubCategoriesLoadLeavesNoLoader() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "ClassifiedFragment");
        AllClassifiedFragment[] page = new AllClassifiedFragment[1];
        Start.await(() -> (page[0] = (AllClassifiedFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT").getChildFragmentManager().findFragmentByTag("f0")) != null
                && page[0].classifiedCategory != null);
        page[0].imgFilter.performClick();
        Start.idle();
        FilterClassifiedFragment filter = (FilterClassifiedFragment) page[0].getChildFragmentManager().findFragmentByTag("dialogFilter");
        // The filter's own dialog is kept so that the loader can be told apart from it below.
        Dialog shown = filter.getDialog();

        // With animate false, the selection is reported on the next looper turn. The dismiss
        // posted after it runs on a later turn, so the sub-category request starts and the dialog
        // closes before the reply comes back.
        filter.spinner_category.setSelection(2, false);
        new Handler(Looper.getMainLooper()).post(filter::dismiss);
        Start.idle();
        // The newest dialog after these turns has to be the loader that the request opened, not
        // the filter that was just dismissed.
        Dialog loader = ShadowDialog.getLatestDialog();
        assertNotSame(shown, loader);
        // Waits until the reply has come back and hidden the loader, even though the filter that
        // opened it is gone.
        Start.await(() -> !loader.isShowing());
        assertFalse(loader.isShowing());
    }

    /** Another member's cheaper lamp beside the seeded desk: the price sort puts the desk first. */
    @Test
    public void buySellShowsOtherMembersPosts() {
        Seeded.withRows("buy_sell_posts", rows -> {
            // The lamp is a copy of seeded post 1 with id 90 and price 900, so the default order
            // and the price sort put the two posts in different orders.
            JsonObject lamp = Seeded.row(rows, "buy_sell_post_id", "1").deepCopy();
            lamp.addProperty("buy_sell_post_id", "90");
            lamp.addProperty("buy_sell_post_title", "Table lamp");
            lamp.addProperty("buy_sell_post_expected_price", "900");
            rows.add(lamp);
        }, () -> {
            DashBoardActivity dashboard = Start.dashboard();
            Start.tap(dashboard, "BuySellFragment");
            AllBuySellFragment[] all = new AllBuySellFragment[1];
            Start.await(() -> (all[0] = (AllBuySellFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT").getChildFragmentManager().findFragmentByTag("f0")) != null
                    && count(all[0].recy_classified) == 2);
            // The buy/sell row layout uses R.id.tvclassifiedTitle with a lowercase c, which is a
            // different id from the classified row's title.
            assertEquals("Table lamp", firstTitle(all[0].recy_classified, R.id.tvclassifiedTitle));

            // price high to low (its radio buttons stood outside their group: the sort never changed)
            all[0].imgMic.performClick();
            all[0].rdbHigh.performClick();
            Start.await(() -> !all[0].Swipe.isRefreshing());
            // After the high-to-low sort the desk leads, so the desk's seeded price has to be
            // above the lamp's 900.
            assertEquals("Study desk", firstTitle(all[0].recy_classified, R.id.tvclassifiedTitle));
        });
    }

    @Test
    public void postingAnItemNeedsACategoryThenStoresItForTheMember() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "ClassifiedFragment");
        ClassifiedFragment classifieds = (ClassifiedFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        // The add button is tapped from the "my items" page, and the wait makes sure that page
        // exists before the tap.
        classifieds.viewPager.setCurrentItem(1, false);
        Start.await(() -> classifieds.getChildFragmentManager().findFragmentByTag("f1") != null);
        classifieds.fab_add_classified.performClick();
        AddMyClassifiedActivity add = Start.open(Start.next(dashboard));
        // Position 0 of the category spinner is the placeholder, so a count above 1 means the real
        // categories have loaded.
        Start.await(() -> add.spinnerCategory.getCount() > 1);

        // The table's whole JSON text is compared before and after a save with no category chosen,
        // so any row added or changed would fail the check.
        String before = Backend.server().rows("classifieds");
        add.btnAddClassified.performClick();
        assertEquals(before, Backend.server().rows("classifieds"));

        // Choosing a category fetches its sub categories. Index 1 is then taken from each spinner,
        // because 0 is the placeholder.
        add.spinnerCategory.setSelection(1, false);
        Start.await(() -> add.spinnerSubCategory.getCount() > 1);
        add.spinnerSubCategory.setSelection(1);
        add.sip_year.setSelection(2);
        add.etclassifiedbrand.setText("Homecraft");
        add.etclassifiedFeatures.setText("Foldable");
        add.etExpectedPrice.setText("2500");
        add.etclassifiedtitle.setText("Folding study table");
        add.etclassifieddescription.setText("Used for a year");
        add.etclassifiedspecification.setText("90 x 60 cm");
        // The place autocomplete fragment's root view is cast to EditText. The Done action hands
        // the typed city to the form, and the form stores it as "location".
        EditText city = (EditText) add.getSupportFragmentManager().findFragmentById(R.id.place_autocomplete_fragment).getView();
        city.setText("Ahmedabad");
        city.onEditorAction(EditorInfo.IME_ACTION_DONE);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        add.btnAddClassified.performClick();
        // The save is asynchronous, so the test waits until the posted title shows up in the
        // table.
        Start.await(() -> Backend.server().rows("classifieds").contains("Folding study table"));

        String rows = Backend.server().rows("classifieds");
        assertTrue(rows, rows.contains("\"classified_add_title\":\"Folding study table\"") && rows.contains("\"location\":\"Ahmedabad\""));
        // with the mobile the member signed in with
        assertTrue(rows, rows.contains("\"user_mobile\":\"9876543210\""));

        // my items, opened again, show it under its category
        classifieds.viewPager.setCurrentItem(0, false);
        classifieds.viewPager.setCurrentItem(1, false);
        MyClassifiedFragment mine = (MyClassifiedFragment) classifieds.getChildFragmentManager().findFragmentByTag("f1");
        TextView[] category = new TextView[1];
        // Each pass binds every row, by index, into a new holder of view type 0 and keeps the
        // category view of the row titled "Folding study table". The wait ends once such a row is
        // found.
        Start.await(() -> {
            for (int i = 0; i < count(mine.recy_classified); i++) {
                RecyclerView.ViewHolder row = mine.recy_classified.getAdapter().createViewHolder(mine.recy_classified, 0);
                mine.recy_classified.getAdapter().bindViewHolder(row, i);
                if (((TextView) row.itemView.findViewById(R.id.tvclassifiedTitle)).getText().toString().equals("Folding study table")) {
                    category[0] = row.itemView.findViewById(R.id.tvCategoryName);
                }
            }
            return category[0] != null;
        });
        assertEquals("Furniture", category[0].getText().toString());
    }

    @Test
    public void myItemIsDeletedOnceConfirmed() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "ClassifiedFragment");
        ClassifiedFragment classifieds = (ClassifiedFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        classifieds.viewPager.setCurrentItem(1, false);
        MyClassifiedFragment[] mine = new MyClassifiedFragment[1];
        Start.await(() -> (mine[0] = (MyClassifiedFragment) classifieds.getChildFragmentManager().findFragmentByTag("f1")) != null
                && count(mine[0].recy_classified) > 0);
        RecyclerView.Adapter adapter = mine[0].recy_classified.getAdapter();
        // Creates the holder with the row's real view type, so the bound layout has the delete
        // icon.
        RecyclerView.ViewHolder row = adapter.createViewHolder(mine[0].recy_classified, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        // Counts the rows by splitting on the id key: the number of pieces is the number of
        // occurrences plus one. With three rows the count is 4, and one deletion brings it to 3.
        int before = Backend.server().rows("classifieds").split("classified_master_id").length;

        row.itemView.findViewById(R.id.iv_delete).performClick();
        // button1 is the positive button of the confirmation dialog. The delete request is sent
        // only after it is pressed.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        Start.await(() -> Backend.server().rows("classifieds").split("classified_master_id").length < before);

        assertEquals(before - 1, Backend.server().rows("classifieds").split("classified_master_id").length);
    }

    @Test
    public void myBuySellPostIsDeletedOnceConfirmed() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "BuySellFragment");
        BuySellFragment buySell = (BuySellFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        buySell.viewPager.setCurrentItem(1, false);
        MyBuySellFragment[] mine = new MyBuySellFragment[1];
        Start.await(() -> (mine[0] = (MyBuySellFragment) buySell.getChildFragmentManager().findFragmentByTag("f1")) != null
                && count(mine[0].recy_classified) > 0);
        RecyclerView.Adapter adapter = mine[0].recy_classified.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(mine[0].recy_classified, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        // The same counting by split is used, on buy_sell_post_id. A drop of exactly one means
        // only the confirmed post was removed.
        int before = Backend.server().rows("buy_sell_posts").split("buy_sell_post_id").length;

        row.itemView.findViewById(R.id.iv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        Start.await(() -> Backend.server().rows("buy_sell_posts").split("buy_sell_post_id").length < before);

        assertEquals(before - 1, Backend.server().rows("buy_sell_posts").split("buy_sell_post_id").length);
    }

    /**
     * The stand-in had no editBuySellPost or deleteImage: an edited post kept its old title and
     * photos. The form picks the post's category with setSelection(int), which Robolectric's shadow
     * reports twice unless told to select as the widget does.
     */
    @Test
    public void myBuySellPostIsEditedWithANewPhotoThenLosesIt() {
        // The property makes Robolectric's spinner report a selection once, as the widget itself
        // does. It is cleared after the seeded block returns.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        Seeded.withRows("buy_sell_posts", rows -> { }, () -> {
            DashBoardActivity dashboard = Start.dashboard();
            Start.tap(dashboard, "BuySellFragment");
            BuySellFragment buySell = (BuySellFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
            buySell.viewPager.setCurrentItem(1, false);
            MyBuySellFragment[] mine = new MyBuySellFragment[1];
            Start.await(() -> (mine[0] = (MyBuySellFragment) buySell.getChildFragmentManager().findFragmentByTag("f1")) != null
                    && count(mine[0].recy_classified) > 0);
            // Opens the edit form of the first of my posts, with its plan loaded.
            AddBuySellPostActivity edit = editFirst(dashboard, mine[0]);
            Start.await(() -> edit.spinnerSubCategory.getCount() > 1);
            // Writes a picture file and grants camera and storage permissions, so the photo pick
            // goes ahead.
            String picture = photo(edit);
            // The photo slot opens a chooser. Its first item starts an activity for result, and
            // that activity's intent is answered with RESULT_OK and the file path under
            // "onPhotoTaken".
            edit.imgAdd1.performClick();
            ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
            shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                    new android.content.Intent().putExtra("onPhotoTaken", picture));
            edit.etclassifiedtitle.setText("Study desk with lamp");
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            edit.btnAddClassified.performClick();
            Start.await(edit::isFinishing);
            String rows = Backend.server().rows("buy_sell_posts");
            // Besides the new title, the post's images array now has to end with a ".jpg" entry,
            // which shows the photo was uploaded with the edit.
            assertTrue(rows, rows.contains("\"buy_sell_post_title\":\"Study desk with lamp\"") && rows.contains(".jpg\"]"));

            // its photo deleted in the form again
            Object before = mine[0].recy_classified.getAdapter();
            buySell.viewPager.setCurrentItem(0, false);
            buySell.viewPager.setCurrentItem(1, false);
            Start.await(() -> mine[0].recy_classified.getAdapter() != before);
            AddBuySellPostActivity again = editFirst(dashboard, mine[0]);
            // Only the backend is watched after the tap, with no save pressed, so deleting a photo
            // slot in the form removes the image on the server by itself.
            again.iv_delete1.performClick();
            Start.await(() -> !Backend.server().rows("buy_sell_posts").contains(".jpg\"]"));
            assertTrue(Backend.server().rows("buy_sell_posts").contains("\"images\":[]"));
        });
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /**
     * The add form takes back what the member undoes: a category chosen and then the placeholder
     * again leaves only the placeholder sub-category (the old names stayed, and picking one read
     * the emptied ids and crashed), the year chosen stays when the form resumes, and a photo
     * deleted from its slot is not uploaded.
     */
    @Test
    public void buySellFormLeavesOutWhatTheMemberUndid() {
        // Two nested seedings take no changes here. They give the body the bookings and posts
        // tables as seeded.
        Seeded.withRows("buy_sell_bookings", rows -> { }, () -> Seeded.withRows("buy_sell_posts", rows -> { }, () -> {
            DashBoardActivity dashboard = Start.dashboard();
            Start.tap(dashboard, "BuySellFragment");
            BuySellFragment buySell = (BuySellFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
            buySell.viewPager.setCurrentItem(1, false);
            // The add button is pressed only once the member's plan response has arrived.
            Start.await(() -> buySell.MainbuySellPlanResponse != null);
            buySell.fab_add_classified.performClick();
            AddBuySellPostActivity add = Start.open(Start.next(dashboard));
            Start.await(() -> add.spinnerCategory.getCount() > 1);
            add.spinnerCategory.setSelection(1, false);
            Start.await(() -> add.spinnerSubCategory.getCount() > 1);
            // Going back to the placeholder category has to empty the sub-category list down to
            // its own placeholder. The last entry is then selected and the count checked, and with
            // the list emptied that entry is the placeholder at index 0.
            add.spinnerCategory.setSelection(0, false);
            Start.idle();
            add.spinnerSubCategory.setSelection(add.spinnerSubCategory.getCount() - 1, false);
            Start.idle();
            assertEquals(1, add.spinnerSubCategory.getCount());

            add.sip_year.setSelection(2, false);
            Start.idle();
            // The chosen year's text is read now, to be compared with the stored post after the
            // form has resumed.
            String year = add.sip_year.getSelectedItem().toString();
            String picture = photo(add);
            add.imgAdd1.performClick();
            ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
            shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                    new android.content.Intent().putExtra("onPhotoTaken", picture));
            // back from the camera: the form resumes and applies the refreshed plan again
            Object years = add.sip_year.getAdapter();
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(add);
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(add);
            Start.await(() -> add.sip_year.getAdapter() != years);
            // The photo is deleted from its slot before posting, so the stored post should have no
            // images.
            add.iv_delete1.performClick();
            post(add, "Garden chair", "800");

            // The table text is parsed and the post is found by its title, because other rows may
            // sit around it.
            JsonObject post = Seeded.row(com.google.gson.JsonParser.parseString(Backend.server().rows("buy_sell_posts")).getAsJsonArray(), "buy_sell_post_title", "Garden chair");
            assertEquals(0, post.getAsJsonArray("images").size());
            assertEquals(year, post.get("buy_sell_post_manufacturing_year").getAsString());
        }));
    }

    /** Fills the buy/sell form with the item's title and price (the first category) and posts it. */
    private static void post(AddBuySellPostActivity add, String title, String price) {
        add.spinnerCategory.setSelection(1, false);
        Start.await(() -> add.spinnerSubCategory.getCount() > 1);
        add.spinnerSubCategory.setSelection(1, false);
        Start.idle();
        add.etclassifiedbrand.setText("Homecraft");
        add.etclassifiedFeatures.setText("Foldable");
        add.etExpectedPrice.setText(price);
        add.etclassifiedtitle.setText(title);
        add.etclassifieddescription.setText("Used for a year");
        add.etclassifiedspecification.setText("45 x 45 cm");
        EditText city = (EditText) add.getSupportFragmentManager().findFragmentById(R.id.place_autocomplete_fragment).getView();
        city.setText("Ahmedabad");
        city.onEditorAction(EditorInfo.IME_ACTION_DONE);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        add.btnAddClassified.performClick();
        Start.await(add::isFinishing);
    }

    /**
     * Binds my first post into a holder of its own view type, taps its edit icon, and opens the
     * activity that tap started from the dashboard. It returns only after that form's plan
     * response has arrived.
     */
    private static AddBuySellPostActivity editFirst(DashBoardActivity dashboard, MyBuySellFragment mine) {
        Start.await(() -> count(mine.recy_classified) > 0);
        RecyclerView.Adapter adapter = mine.recy_classified.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(mine.recy_classified, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.iv_edit).performClick();
        AddBuySellPostActivity edit = Start.open(Start.next(dashboard));
        Start.await(() -> edit.MainbuySellPlanResponse != null);
        return edit;
    }

    /**
     * Writes a 20 by 20 PNG at quality 100 to desk.png in the cache directory, replacing the file
     * if an earlier call wrote it. It grants the camera and storage permissions and returns the
     * file's path. A write failure is rethrown unchecked.
     */
    private static String photo(android.app.Activity screen) {
        java.io.File picture = new java.io.File(screen.getCacheDir(), "desk.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(20, 20, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(screen.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return picture.getPath();
    }

    @Test
    public void buySellHistoryShowsMyPlanInvoices() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "BuySellFragment");
        BuySellFragment buySell = (BuySellFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        Start.await(() -> buySell.MainbuySellPlanResponse != null);
        // History is opened only after the plan response has arrived.
        buySell.lyt_history.performClick();
        BuySellInvoiceActivity invoices = Start.open(Start.next(dashboard));
        Start.await(() -> count(invoices.recy_classified) == 1);

        assertEquals(1, count(invoices.recy_classified));
        Start.row(invoices.recy_classified, 0).itemView.findViewById(R.id.btn_invoice).performClick();
        // Start.invoicePage reads the invoice dialog's page text, which has to show the plan's
        // name and its amount.
        String invoice = Start.invoicePage(invoices.getSupportFragmentManager(), "invoiceDialog");
        assertTrue(invoice, invoice.contains("Starter") && invoice.contains("99"));
    }

    /**
     * Robolectric's AbsSpinner shadow reports setSelection(int) to the listener at once and the
     * spinner's own notifier reports it again on the next looper turn: the second report cleared the
     * buy/sell form's sub-category ids after they came. setSelection(int, boolean) reports once,
     * on the next turn, as a device does. The post's priority, which the member's plan offers, is
     * paid through Razorpay (which the test sets paid): that payment books no other plan, and the
     * post in my posts opens its invoice.
     */
    @Test
    public void buySellPostShowsInMyPosts() {
        // The first booking is given priority, which lets the plan offer paid priority. The
        // member's own posts (user_id "1") are removed so that "my posts" starts empty, and the
        // orders table is taken as seeded.
        Seeded.withRows("buy_sell_bookings", rows -> rows.get(0).getAsJsonObject().addProperty("is_priority", "1"), () -> Seeded.withRows("buy_sell_posts",
                rows -> rows.asList().removeIf(row -> "1".equals(row.getAsJsonObject().get("user_id").getAsString())), () -> Seeded.withRows("buy_sell_orders", rows -> { }, () -> {
            DashBoardActivity dashboard = Start.dashboard();
            // The member's email is put in preferences before the payment screens run.
            new com.valrorio.utils.PreferenceManager(dashboard).setKeyValueString("email", "asha@greenpark.example");
            Start.tap(dashboard, "BuySellFragment");
            BuySellFragment buySell = (BuySellFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
            buySell.viewPager.setCurrentItem(1, false);
            Start.await(() -> buySell.MainbuySellPlanResponse != null);
            buySell.fab_add_classified.performClick();
            AddBuySellPostActivity add = Start.open(Start.next(dashboard));
            Start.await(() -> add.spinnerCategory.getCount() > 1);
            add.switch_priority.performClick();
            // Switching priority on starts the payment screen for result. The same intent is
            // answered with RESULT_OK later on.
            android.content.Intent started = shadowOf(add).getNextStartedActivityForResult().intent;
            PaymentFetchDataActivity payment = Start.open(started);
            Start.await(() -> payment.paymentFetchDataActivityLLRazorPay.isShown());
            payment.paymentFetchDataActivityLLRazorPay.performClick();
            // The payment is marked as paid only inside the try block, and the finally block sets
            // it unpaid again even if opening the summary throws, so later tests start unpaid.
            Checkout.setPaid(true);
            PaymentInfoFragment summary;
            try {
                payment.paymentFetchDataActivityFBPay.performClick();
                summary = GatewaysTest.summary(Start.open(Start.next(payment)));
            } finally {
                Checkout.setPaid(false);
            }
            // The status icon's animation listener is removed before going back, so that
            // listener's callback does not run.
            summary.iv_status.getAnimation().setAnimationListener(null);
            summary.getView().findViewById(R.id.iv_back).performClick();
            shadowOf(add).receiveResult(started, android.app.Activity.RESULT_OK, new android.content.Intent());
            String bookings = Backend.server().rows("buy_sell_bookings");
            // A split with limit -1 keeps the trailing empty piece, so the number of pieces minus
            // one equals the number of booking ids. Exactly one booking means the priority payment
            // booked no further plan.
            assertEquals(bookings, 1, bookings.split("\"buy_sell_booking_id\"", -1).length - 1);
            post(add, "Folding chair", "1200");
            // Switching away and back reloads "my posts". One row means the post just made is the
            // only one of the member's.
            buySell.viewPager.setCurrentItem(0, false);
            buySell.viewPager.setCurrentItem(1, false);
            MyBuySellFragment mine = (MyBuySellFragment) buySell.getChildFragmentManager().findFragmentByTag("f1");
            Start.await(() -> count(mine.recy_classified) == 1);

            assertEquals(1, count(mine.recy_classified));
            // opened from my posts (the list's rows lacked their owner's name and picture: the details crashed)
            RecyclerView.ViewHolder row = mine.recy_classified.getAdapter().createViewHolder(mine.recy_classified, 0);
            mine.recy_classified.getAdapter().bindViewHolder(row, 0);
            row.itemView.performClick();
            MyBuySellDetailsActivityActivity details = Start.open(Start.next(dashboard));
            // The owner's name shown in the details has to come from the row the list bound.
            assertEquals("Asha Mehta", details.tvUsername.getText().toString());
            // The invoice button on the same bound row opens an invoice dialog on the dashboard.
            // That invoice names the post and charges 10 as its priority amount.
            row.itemView.findViewById(R.id.btn_invoice).performClick();
            String invoice = Start.invoicePage(dashboard.getSupportFragmentManager(), "invoiceDialog");
            assertTrue(invoice, invoice.contains("Folding chair") && invoice.contains("<th>priority_amount</th><td>10</td>"));
        })));
    }
}
