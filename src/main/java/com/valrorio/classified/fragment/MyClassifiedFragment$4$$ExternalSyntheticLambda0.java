/*
 * Decrypts and parses a server reply on whatever thread runs it, then stores the result on the
 * fragment its subscriber belongs to. When classId is 1, value is read as the category payload for
 * the all-classified subscriber. The fragment's classifiedCategory is replaced only when the
 * status equals the success code. Any other classId reads value as the subcategory payload for the
 * filter subscriber: its loader is stopped, and the subcategory list goes to setUpSubCategory
 * whenever a status is present. value is cast to String in both branches, so callers must pass the
 * raw reply string.
 */
package com.valrorio.classified.fragment;

import com.valrorio.networkResponce.ClassiFiedResponse;
import com.valrorio.networkResponce.ClassiFiedSubcategoryResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.io.Serializable;

import rx.Subscriber;

// Shared runnable; classId selects which subscriber callback runs with the given value.
public final class MyClassifiedFragment$4$$ExternalSyntheticLambda0 implements Runnable {
    public final int classId;
    public final Serializable value;
    public final Subscriber subscriber;

    public MyClassifiedFragment$4$$ExternalSyntheticLambda0(Subscriber subscriber, Serializable serializable, int i) {
        this.classId = i;
        this.subscriber = subscriber;
        this.value = serializable;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 1:
                AllClassifiedFragment.AnonymousClass5 categorySubscriber = (AllClassifiedFragment.AnonymousClass5) this.subscriber;
                String str2 = (String) this.value;
                // The bare getClass call dereferences the subscriber, so a null subscriber fails
                // here before any parsing starts.
                categorySubscriber.getClass();
                try {
                    ClassiFiedResponse classiFiedResponse = (ClassiFiedResponse) new Gson().fromJson(GzipUtils.decrypt(str2), ClassiFiedResponse.class);
                    // A null body, a missing status or a non-success status each leave
                    // classifiedCategory at its previous value.
                    if (classiFiedResponse == null || classiFiedResponse.getStatus() == null || !classiFiedResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE))
                        return;
                    categorySubscriber.fragment.classifiedCategory = classiFiedResponse;
                    return;
                } catch (Exception e2) {
                    // Parse or decrypt failures keep the previous category data.
                    e2.printStackTrace();
                    return;
                }
            default:
                FilterClassifiedFragment$7 filterSubscriber = (FilterClassifiedFragment$7) this.subscriber;
                String str = (String) this.value;
                filterSubscriber.getClass();
                try {
                    ClassiFiedSubcategoryResponse classiFiedSubcategoryResponse = (ClassiFiedSubcategoryResponse) new Gson().fromJson(GzipUtils.decrypt(str), ClassiFiedSubcategoryResponse.class);
                    // The loader is stopped before the status check, so it clears even when the
                    // body is rejected.
                    filterSubscriber.fragment.tools.stopLoading();
                    if (classiFiedSubcategoryResponse == null || classiFiedSubcategoryResponse.getStatus() == null)
                        return;
                    filterSubscriber.fragment.setUpSubCategory(classiFiedSubcategoryResponse.getClassifiedSubCategory());
                    return;
                } catch (Exception e) {
                    // A decrypt or parse failure still clears the loader; setUpSubCategory is not
                    // called, so the current subcategories stay on screen.
                    filterSubscriber.fragment.tools.stopLoading();
                }
        }
    }
}
