/*
 * Shared success handler for four subscribers of the classified screen, with the branch chosen by
 * the selector given at construction. Every branch decrypts the raw reply with GzipUtils, parses
 * it with Gson and stops the loading indicator. The two CommonResponse branches close the activity
 * on status "200" and otherwise toast the server message. The category and subcategory branches
 * store a non-empty list on the activity and rebuild the matching spinner. Any decode or parse
 * failure is rethrown unchecked.
 */
package com.valrorio.classified.activity;

import com.valrorio.networkResponce.ClassiFiedResponse;
import com.valrorio.networkResponce.ClassiFiedSubcategoryResponse;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import rx.Subscriber;

public final /* synthetic */ class AddMyClassifiedActivity$5$$ExternalSyntheticLambda1 implements Runnable {
    /**
     * Branch selector: 0 is $5 and 1 is $6 (both CommonResponse), 2 is $7 (categories), and any
     * other value is $9 (subcategories).
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Subscriber f$0;
    /**
     * Raw reply text, still encoded; it is only decrypted inside run().
     */
    public final /* synthetic */ String f$1;

    public /* synthetic */ AddMyClassifiedActivity$5$$ExternalSyntheticLambda1(Subscriber subscriber, String response, int i) {
        this.$r8$classId = i;
        this.f$0 = subscriber;
        this.f$1 = response;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0: {
                AddMyClassifiedActivity$5 subscriber = (AddMyClassifiedActivity$5) this.f$0;
                String response = this.f$1;
                subscriber.getClass();
                try {
                    // The result goes into the activity field commonResponce instead of a local,
                    // so it stays readable on the activity afterwards.
                    subscriber.this$0.commonResponce = (CommonResponse) new Gson().fromJson(GzipUtils.decrypt(response), CommonResponse.class);
                    subscriber.this$0.tools.stopLoading();
                    // Compares against the literal "200" ignoring case, while the list branches
                    // compare against VariableBag.SUCCESS_CODE.
                    if (subscriber.this$0.commonResponce.getStatus().equalsIgnoreCase("200")) {
                        // A successful save closes the screen without setting a result.
                        subscriber.this$0.finish();
                        return;
                    }
                    Tools.toast(subscriber.this$0, subscriber.this$0.commonResponce.getMessage(), 1);
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            case 1: {
                // Same flow as case 0, reached through the $6 subscriber.
                AddMyClassifiedActivity$6 subscriber = (AddMyClassifiedActivity$6) this.f$0;
                String response = this.f$1;
                subscriber.getClass();
                try {
                    subscriber.this$0.commonResponce = (CommonResponse) new Gson().fromJson(GzipUtils.decrypt(response), CommonResponse.class);
                    subscriber.this$0.tools.stopLoading();
                    if (subscriber.this$0.commonResponce.getStatus().equalsIgnoreCase("200")) {
                        subscriber.this$0.finish();
                        return;
                    }
                    Tools.toast(subscriber.this$0, subscriber.this$0.commonResponce.getMessage(), 1);
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            case 2: {
                AddMyClassifiedActivity$7 subscriber = (AddMyClassifiedActivity$7) this.f$0;
                String response = this.f$1;
                subscriber.getClass();
                try {
                    ClassiFiedResponse categoryData1 = (ClassiFiedResponse) new Gson().fromJson(GzipUtils.decrypt(response), ClassiFiedResponse.class);
                    subscriber.this$0.tools.stopLoading();
                    // A success status with a null or empty list falls through and changes
                    // nothing, so the category spinner keeps its current adapter.
                    if (categoryData1.getStatus().equals(VariableBag.SUCCESS_CODE) && categoryData1.getClassifiedCategory() != null && categoryData1.getClassifiedCategory().size() > 0) {
                        subscriber.this$0.categoryData = categoryData1.getClassifiedCategory();
                        // Rebuilds the category spinner from the list just stored in categoryData.
                        subscriber.this$0.initcategoryspinnerData();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            // Reached by any selector other than 0, 1 or 2.
            default: {
                AddMyClassifiedActivity$9 subscriber = (AddMyClassifiedActivity$9) this.f$0;
                String response = this.f$1;
                subscriber.getClass();
                try {
                    ClassiFiedSubcategoryResponse subCategoryData1 = (ClassiFiedSubcategoryResponse) new Gson().fromJson(GzipUtils.decrypt(response), ClassiFiedSubcategoryResponse.class);
                    subscriber.this$0.tools.stopLoading();
                    if (subCategoryData1.getStatus().equals(VariableBag.SUCCESS_CODE) && subCategoryData1.getClassifiedSubCategory() != null && subCategoryData1.getClassifiedSubCategory().size() > 0) {
                        subscriber.this$0.subCategoryData = subCategoryData1.getClassifiedSubCategory();
                        // setSubcategoryData clears the name and id lists before refilling them,
                        // so repeated category changes do not pile up entries.
                        subscriber.this$0.setSubcategoryData();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
