package com.valrorio.NewProfile;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.Backend;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.activity.SplashScreen;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.VariableBag;

import org.robolectric.Robolectric;

import java.util.function.Consumer;

/**
 * Test helpers on the shared stand-in: another seeded member logged in, and rows of a
 * table changed for one test and put back after it (the stand-in has no reset).
 */
public final class Seeded {

    private Seeded() {
    }

    /**
     * A seeded member of the member's unit as logged in: Start.member()'s stored login with this
     * member's id and mobile, and the member status the login keeps ("1": not the primary).
     */
    public static PreferenceManager member(String userId, String mobile, String memberStatus) {
        PreferenceManager preferences = Start.member();
        preferences.setRegisteredUserId(userId);
        preferences.setKeyValueString(VariableBag.USER_Mobile, mobile);
        preferences.setKeyValueString(VariableBag.USER_MEMBER_STATUS, memberStatus);
        return preferences;
    }

    /** That member's start, as Start.dashboard() is the seeded primary member's (menu and units loaded). */
    public static DashBoardActivity dashboard(String userId, String mobile, String memberStatus) {
        member(userId, mobile, memberStatus);
        DashBoardActivity dashboard = Start.open(Start.next(Robolectric.buildActivity(SplashScreen.class).setup().get()));
        RecyclerView menu = dashboard.findViewById(R.id.recy_home_menu);
        PreferenceManager preferences = new PreferenceManager(dashboard);
        Start.await(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0
                && preferences.getObject("myUnitResponse", com.valrorio.networkResponce.MyUnitResponse.class) != null);
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 19200);
        return dashboard;
    }

    /** Runs the test with the table's rows as change leaves them, then puts the rows back. */
    public static void withRows(String table, Consumer<JsonArray> change, Runnable test) {
        Object engine;
        JsonArray rows;
        try {
            java.lang.reflect.Field field = server.Server.class.getDeclaredField("engine");
            field.setAccessible(true);
            engine = field.get(Backend.server());
            field = engine.getClass().getDeclaredField("tables");
            field.setAccessible(true);
            JsonObject tables = (JsonObject) field.get(engine);
            synchronized (engine) {
                if (!tables.has(table)) {
                    tables.add(table, new JsonArray());
                }
            }
            rows = tables.getAsJsonArray(table);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        JsonArray before = rows.deepCopy();
        synchronized (engine) {
            change.accept(rows);
        }
        try {
            test.run();
        } finally {
            synchronized (engine) {
                while (rows.size() > 0) {
                    rows.remove(0);
                }
                rows.addAll(before);
            }
        }
    }

    /** The row whose column holds the value. */
    public static JsonObject row(JsonArray rows, String column, String value) {
        for (JsonElement e : rows) {
            if (value.equals(e.getAsJsonObject().get(column).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no row " + column + "=" + value);
    }
}
