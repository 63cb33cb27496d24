/*
 * Bundles many unrelated callbacks into one class, with the int given to the constructor picking
 * the behavior wherever a method switches on it. As a player event it reports either a processed
 * seek or a playback error. As a dialog listener it dismisses the dialog or hands it to a screen's
 * handler, and as network listeners it forwards responses and errors to group screens. The Apache
 * Commons failable interfaces are served by the library's fixed no-op, identity, true and false
 * functions, with any throwable passed through rethrow. Methods that don't read the int behave the
 * same for every instance.
 */
package com.google.android.exoplayer2;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valrorio.compaint.ComplainDetailsActivity;
import com.valrorio.compaint.EditComplainActivity$imgBtRecord$1;
import com.valrorio.facility.FacilityDetails;
import com.valrorio.facility.FacilitySliderInfiniteAdapter;
import com.valrorio.fireChat.createGroup.AddMoreMemberGroupActivity;
import com.valrorio.fireChat.createGroup.CreateGroupSelectMemberActivity;
import com.valrorio.networkResponce.EmojiResponse;
import com.valrorio.networkResponce.FacilityFullDetailsResponse;
import com.valrorio.utils.FincasysDialog;
import com.google.android.exoplayer2.util.ListenerSet;

import org.apache.commons.lang3.function.FailableLongFunction;
import org.apache.commons.lang3.function.FailableLongPredicate;
import org.apache.commons.lang3.function.FailableLongToDoubleFunction;
import org.apache.commons.lang3.function.FailableLongToIntFunction;
import org.apache.commons.lang3.function.FailableLongUnaryOperator;
import org.apache.commons.lang3.function.FailableObjDoubleConsumer;
import org.apache.commons.lang3.function.FailableObjIntConsumer;
import org.apache.commons.lang3.function.FailableObjLongConsumer;
import org.apache.commons.lang3.function.FailablePredicate;
import org.apache.commons.lang3.function.FailableToDoubleBiFunction;
import org.apache.commons.lang3.function.FailableToDoubleFunction;
import org.apache.commons.lang3.function.FailableToIntBiFunction;
import org.apache.commons.lang3.function.FailableToIntFunction;
import org.apache.commons.lang3.function.FailableToLongBiFunction;
import org.apache.commons.lang3.function.FailableToLongFunction;
import org.json.JSONObject;

import rx.functions.Func1;

public final class Rating$$ExternalSyntheticLambda0 implements FincasysDialog.FincasysDialogListener, Func1, FacilitySliderInfiniteAdapter.PagerClickInterface, Response.Listener, Response.ErrorListener, ListenerSet.Event, Bundleable.Creator, FailableLongFunction, FailableLongPredicate, FailableLongToDoubleFunction, FailableLongToIntFunction, FailableLongUnaryOperator, FailableObjDoubleConsumer, FailableObjIntConsumer, FailableObjLongConsumer, FailablePredicate, FailableToDoubleBiFunction, FailableToDoubleFunction, FailableToIntBiFunction, FailableToIntFunction, FailableToLongBiFunction, FailableToLongFunction {
    /**
     * Set once at construction and never changed. Each switch compares it against fixed values,
     * and any value without a case, negatives included, takes the default branch, so one instance
     * can serve several interfaces at once.
     */
    public final int switching_field;

    public Rating$$ExternalSyntheticLambda0(int i) {
        this.switching_field = i;
    }

    @Override
    public void invoke(Object obj) {
        // Value 1 reports a playback error built from a timeout exception, with 1 and 1003 passed
        // through as given; every other value, 0 included, only reports a processed seek. The cast
        // fails with ClassCastException if the listener isn't a Player.EventListener.
        switch (this.switching_field) {
            case 1:
                ((Player.EventListener) obj).onPlayerError(ExoPlaybackException.createForUnexpected(new ExoTimeoutException(1), 1003));
                return;
            default:
                ((Player.EventListener) obj).onSeekProcessed();
                return;
        }
    }

    @Override
    public void accept(Object obj, double d) {
        // The library's no-op consumer ignores both arguments, so this and the two accept
        // overloads below have no effect; the catch is only there because the failable call is
        // declared to throw Throwable, which rethrow passes on unchanged.
        try {
            FailableObjDoubleConsumer.nop().accept(obj, d);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void accept(Object obj, int i) {
        try {
            FailableObjIntConsumer.nop().accept(obj, i);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void accept(Object obj, long j) {
        try {
            FailableObjLongConsumer.nop().accept(obj, j);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public FailableLongPredicate and(FailableLongPredicate failableLongPredicate) {
        // Both branches call the same interface default, so the combined predicate never depends
        // on switching_field; it asks this instance's test(long) first and the argument only if
        // that was true.
        switch (this.switching_field) {
            case 2:
                return FailableLongPredicate.super.and(failableLongPredicate);
            default:
                return FailableLongPredicate.super.and(failableLongPredicate);
        }
    }

    @Override
    public FailablePredicate and(FailablePredicate failablePredicate) {
        // As with the long version, the result is the same for every instance and builds on
        // test(Object) below.
        switch (this.switching_field) {
            case 0:
                return FailablePredicate.super.and(failablePredicate);
            default:
                return FailablePredicate.super.and(failablePredicate);
        }
    }

    @Override
    public FailableLongUnaryOperator andThen(FailableLongUnaryOperator failableLongUnaryOperator) {
        // Same for every instance; the default runs this applyAsLong(long) before the argument, so
        // for any value other than 6 the argument always receives 0.
        switch (this.switching_field) {
            case 6:
                return FailableLongUnaryOperator.super.andThen(failableLongUnaryOperator);
            default:
                return FailableLongUnaryOperator.super.andThen(failableLongUnaryOperator);
        }
    }

    @Override
    public Object apply(long j) {
        try {
            // The no-op function returns null for any input, so every instance yields null.
            return FailableLongFunction.nop().apply(j);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public double applyAsDouble(long j) {
        try {
            // Returns the no-op result, 0.0, for any input; the two applyAsDouble overloads below
            // work the same way for objects.
            return FailableLongToDoubleFunction.nop().applyAsDouble(j);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public double applyAsDouble(Object obj) {
        try {
            return FailableToDoubleFunction.nop().applyAsDouble(obj);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public double applyAsDouble(Object obj, Object obj2) {
        try {
            return FailableToDoubleBiFunction.nop().applyAsDouble(obj, obj2);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public int applyAsInt(long j) {
        try {
            // Returns 0 for any input, as do the object and two-object applyAsInt overloads below.
            return FailableLongToIntFunction.nop().applyAsInt(j);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public int applyAsInt(Object obj) {
        try {
            return FailableToIntFunction.nop().applyAsInt(obj);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public int applyAsInt(Object obj, Object obj2) {
        try {
            return FailableToIntBiFunction.nop().applyAsInt(obj, obj2);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public long applyAsLong(long j) {
        try {
            // Only value 6 returns its argument unchanged; any other value returns 0. For example
            // applyAsLong(42) gives 42 on instance 6 and 0 on instance 2.
            switch (this.switching_field) {
                case 6:
                    return FailableLongUnaryOperator.identity().applyAsLong(j);
                default:
                    return FailableLongUnaryOperator.nop().applyAsLong(j);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public long applyAsLong(Object obj) {
        try {
            // Like the int and double variants, returns 0 whatever the arguments, here and in the
            // two-object overload below.
            return FailableToLongFunction.nop().applyAsLong(obj);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public long applyAsLong(Object obj, Object obj2) {
        try {
            return FailableToLongBiFunction.nop().applyAsLong(obj, obj2);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public Object call(Object obj) {
        // Maps an emoji category to its group; a null argument or one of another type throws
        // instead of mapping.
        return ((EmojiResponse.EmojiCategory) obj).getGroup();
    }

    @Override
    public void click(int position, FacilityFullDetailsResponse.FacilityPhoto facilityPhoto) {
        // Forwards the tapped position and photo unchanged to a static handler in FacilityDetails,
        // for every instance.
        FacilityDetails.$r8$lambda$EttQJrQREarTRLtZP4bJSrpbcxw(position, facilityPhoto);
    }

    @Override
    public FailableLongUnaryOperator compose(FailableLongUnaryOperator failableLongUnaryOperator) {
        // Same for every instance; the default runs the argument first and feeds its result into
        // this applyAsLong(long).
        switch (this.switching_field) {
            case 6:
                return FailableLongUnaryOperator.super.compose(failableLongUnaryOperator);
            default:
                return FailableLongUnaryOperator.super.compose(failableLongUnaryOperator);
        }
    }

    public FailableLongPredicate negate_5() {
        // Both branches give the interface's default negation of test(long), a new predicate
        // rather than another instance of this class.
        switch (this.switching_field) {
            case 2:
                return FailableLongPredicate.super.negate();
            default:
                return FailableLongPredicate.super.negate();
        }
    }

    // negate_4 and negate_5 stand for the two interfaces' negate(), whose return types one class
    // cannot both declare; negate() below serves both: instance 0 (false for objects) and instance
    // 2 (false for longs) are each other's negation, and 2 is true for objects, 0 for longs.
    @Override
    public Rating$$ExternalSyntheticLambda0 negate() {
        // Instance 0 becomes 2 and every other value becomes 0, so an instance built with 6, for
        // example, negates to 0 and loses case 6 in applyAsLong and onClick.
        return new Rating$$ExternalSyntheticLambda0(this.switching_field == 0 ? 2 : 0);
    }

    public FailablePredicate negate_4() {
        // Both branches give the default negation of test(Object), wrapped in a new predicate.
        switch (this.switching_field) {
            case 0:
                return FailablePredicate.super.negate();
            default:
                return FailablePredicate.super.negate();
        }
    }

    @Override
    public void onClick(FincasysDialog dialog) {
        // Values 1 and 6 hand the dialog to a handler in ComplainDetailsActivity or
        // EditComplainActivity$imgBtRecord$1, which decides what happens to it; every other value,
        // including ones without a case such as 9 and 17, just dismisses it.
        switch (this.switching_field) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                ComplainDetailsActivity.$r8$lambda$2J3peGxiESWDvkb0TQODYSAeaII(dialog);
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            case 4:
                dialog.dismiss();
                return;
            case 5:
                dialog.dismiss();
                return;
            case 6:
                EditComplainActivity$imgBtRecord$1.$r8$lambda$PefNQ8m2Hzt7hbbwDYfdRqHhVo0(dialog);
                return;
            case 7:
                dialog.dismiss();
                return;
            case 8:
                dialog.dismiss();
                return;
            case 10:
                dialog.dismiss();
                return;
            case 11:
                dialog.dismiss();
                return;
            case 12:
                dialog.dismiss();
                return;
            case 13:
                dialog.dismiss();
                return;
            case 14:
                dialog.dismiss();
                return;
            case 15:
                dialog.dismiss();
                return;
            case 16:
                dialog.dismiss();
                return;
            case 18:
                dialog.dismiss();
                return;
            case 19:
                dialog.dismiss();
                return;
            case 20:
                dialog.dismiss();
                return;
            case 21:
                dialog.dismiss();
                return;
            case 22:
                dialog.dismiss();
                return;
            case 23:
                dialog.dismiss();
                return;
            case 24:
                dialog.dismiss();
                return;
            case 25:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Value 27 sends the error to AddMoreMemberGroupActivity; any other value sends it to
        // CreateGroupSelectMemberActivity.
        switch (this.switching_field) {
            case 27:
                AddMoreMemberGroupActivity.$r8$lambda$A2SsJReLplB3ULw46L7KRx2uRoI(volleyError);
                return;
            default:
                CreateGroupSelectMemberActivity.$r8$lambda$zfVl4n5txyZibxE5UTU57qoXx8E(volleyError);
                return;
        }
    }

    @Override
    public void onResponse(Object obj) {
        // Every instance forwards to the same handler; a response that isn't a JSONObject throws
        // ClassCastException here.
        AddMoreMemberGroupActivity.$r8$lambda$uXK2XG2XaVIaRsZpMEAHTjWqR2k((JSONObject) obj);
    }

    @Override
    public FailableLongPredicate or(FailableLongPredicate failableLongPredicate) {
        // Both branches use the default, which returns true as soon as this test(long) does and
        // only otherwise asks the argument.
        switch (this.switching_field) {
            case 2:
                return FailableLongPredicate.super.or(failableLongPredicate);
            default:
                return FailableLongPredicate.super.or(failableLongPredicate);
        }
    }

    @Override
    public FailablePredicate or(FailablePredicate failablePredicate) {
        // As above for objects: the default combines this test(Object) with the argument, the same
        // way for every instance.
        switch (this.switching_field) {
            case 0:
                return FailablePredicate.super.or(failablePredicate);
            default:
                return FailablePredicate.super.or(failablePredicate);
        }
    }

    @Override
    public boolean test(long j) {
        try {
            // Only value 2 answers false; every other value, 0 included, answers true for any
            // long.
            switch (this.switching_field) {
                case 2:
                    return FailableLongPredicate.falsePredicate().test(j);
                default:
                    return FailableLongPredicate.truePredicate().test(j);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean test(Object obj) {
        try {
            // Only value 0 answers false; every other value, 2 included, answers true for any
            // object.
            switch (this.switching_field) {
                case 0:
                    return FailablePredicate.falsePredicate().test(obj);
                default:
                    return FailablePredicate.truePredicate().test(obj);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so it checks and converts nothing at run time;
        // callers infer RuntimeException for T, so the compiler accepts a checked throwable here.
        // The method never returns, and its RuntimeException return type only lets callers write
        // throw rethrow(...) so their branch counts as ending.
        throw (T) thrown;
    }
}
