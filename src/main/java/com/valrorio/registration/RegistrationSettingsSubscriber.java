/*
 * Turns one encrypted registration-settings response into the state of the registration screen.
 * onNext posts dispatchResponse to the UI thread, which decrypts and parses the body into a
 * BlockResponse and stores it on the activity. Then one section per setting changes views, hints
 * and flags, fills spinners and pickers, and may start loading plans or floor and unit data. All
 * state lives on the activity held in outer; these callbacks only write it, for the screen's own
 * code to read later. Any exception in the outer try, and any failed request, ends in onError,
 * which only stops the loading indicator.
 */
package com.valrorio.registration;

import android.view.View;
import android.widget.AdapterView;

import com.valrorio.R;
import com.valrorio.networkResponce.BlockResponse;
import com.valrorio.selectsociety.LocationHelper;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.util.ArrayList;

import rx.Subscriber;

/**
 * Subscriber for the block/registration-settings request; every UI change it makes is posted to
 * the UI thread because onNext and onError may arrive on a background scheduler.
 */
class RegistrationSettingsSubscriber extends Subscriber<String> {

    /**
     * The given activity is the only state this subscriber keeps; every callback reads and writes
     * the activity's fields and views directly.
     */
    public RegistrationSettingsSubscriber(PrimaryUserRegistrationActivity activity) {
        outer = activity;
    }

    /**
     * This is assigned once in the constructor. The lambdas and the anonymous spinner listener
     * made in dispatchResponse capture it and keep using it after the response has been handled.
     */
    public final PrimaryUserRegistrationActivity outer;

    /**
     * Completion needs no work here: the loading indicator is stopped by the branches of
     * dispatchResponse or by onError.
     */
    @Override
    public final void onCompleted() {

    }

    @Override
    public final void onError(Throwable e) {
        // On failure only the loading indicator is stopped; the form keeps whatever state it had
        // and no message is shown.
        outer.runOnUiThread(() -> {
            // When dispatchResponse calls onError, it is already on the UI thread, so
            // runOnUiThread runs this at once instead of queuing it; from a background scheduler
            // it is queued.
            outer.tools.stopLoading();
        });
    }
    /**
     * Steps run in a fixed order: parse and store, the status check, then one section per setting.
     * Every section except the sanad block shares the outer try, so an exception in an earlier
     * section skips all later ones. For example, a failure while building the plan categories
     * means documents, blocks and professional types are never configured.
     */
    private void dispatchResponse(String response) {

        try {
            // The body is decrypted by GzipUtils before Gson parsing; a parse or decrypt failure
            // lands in the outer catch and is passed to onError.
            outer.blockResponce = new Gson().fromJson(GzipUtils.decrypt(response), BlockResponse.class);
            // MainblockResponce keeps the same reference as blockResponce, not a copy, so later
            // changes to one object are visible through both fields.
            outer.MainblockResponce=outer.blockResponce;
            // Only status "200" (case-insensitive) configures the form; any other status closes
            // the screen and shows the server message.
            if (outer.blockResponce.getStatus().equalsIgnoreCase("200")) {
                // The UPI list is saved only when it has entries; a null or empty list leaves any
                // list saved earlier in preferences unchanged.
                if (outer.blockResponce.getUpiList() != null && !outer.blockResponce.getUpiList().isEmpty()) {
                    outer.preferenceManager.setArrayListModelAppPackName("upiList", outer.blockResponce.getUpiList());
                }
                // When the refer-type list is null or empty, neither referTypeLists nor the
                // spinner is touched, so both keep whatever an earlier response set.
                if (outer.blockResponce.getReferTypeList() != null && !outer.blockResponce.getReferTypeList().isEmpty()) {
                    outer.referTypeLists = outer.blockResponce.getReferTypeList();
                    outer.setReferSpinner();
                }




                // hide_company_name: null or "0" shows the field as required with a "*" hint, "1"
                // hides it, "2" shows it as optional; any other value leaves the field's
                // visibility and companyNameRequired as they were.
                if (outer.blockResponce.getHide_company_name() != null && !outer.blockResponce.getHide_company_name().equalsIgnoreCase("0")) {
                    if (outer.blockResponce.getHide_company_name().equalsIgnoreCase("1")) {
                        outer.registrationActivityLin_company_name.setVisibility(View.GONE);
                        outer.companyNameRequired = false;
                    } else if (outer.blockResponce.getHide_company_name().equalsIgnoreCase("2")) {
                        outer.registrationActivityLin_company_name.setVisibility(View.VISIBLE);
                        outer.registrationActivityEt_company_name.setHint(outer.getLangData("company_name_cum"));
                        outer.companyNameRequired = false;
                    }
                } else {
                    // This default branch, reached for null or "0", is the only path that sets
                    // companyNameRequired to true and adds the "*" hint.
                    outer.registrationActivityLin_company_name.setVisibility(View.VISIBLE);
                    outer.registrationActivityEt_company_name.setHint(outer.getLangData("company_name_cum") + "*");
                    outer.companyNameRequired = true;
                }

                // zipcode_at_registration_time: null or "0" hides the pincode row, "1" marks it
                // required, any other non-zero value shows it as optional.
                if (outer.blockResponce.getZipcode_at_registration_time() != null && !outer.blockResponce.getZipcode_at_registration_time().equalsIgnoreCase("0")) {
                    // Any non-zero value shows the row, and only the hint tells "1" from the rest.
                    // No required flag is stored here, so the "*" is the only mark this section
                    // leaves for a mandatory pincode.
                    outer.lyt_pincode.setVisibility(View.VISIBLE);
                    if (outer.blockResponce.getZipcode_at_registration_time().equalsIgnoreCase("1")) {
                        outer.registrationActivityEt_pincode.setHint(outer.getLangData("pincode")+"*");

                    } else {
                        outer.registrationActivityEt_pincode.setHint(outer.getLangData("pincode"));

                    }
                } else {
                    outer.lyt_pincode.setVisibility(View.GONE);
                }


                // A null have_you_registred_member hides the old-membership card; "0" hides it
                // too, and any other value shows it with labels from the stored language JSON.
                if (outer.blockResponce.getHave_you_registred_member() != null) {
                    // The raw value is stored before the branch, so "0" is kept on the activity
                    // too. With a null setting, the activity's earlier have_you_registred_member
                    // value is left as it was.
                    outer.have_you_registred_member = outer.blockResponce.getHave_you_registred_member();
                    if (outer.blockResponce.getHave_you_registred_member().equalsIgnoreCase("0")) {
                        outer.card_have_you_registred_member.setVisibility(View.GONE);
                        outer.TvOldMembershipNumberTitle.setVisibility(View.GONE);
                    } else {
                        outer.card_have_you_registred_member.setVisibility(View.VISIBLE);
                        outer.TvOldMembershipNumberTitle.setVisibility(View.VISIBLE);
                        // These labels come from keys in the language JSON kept by
                        // preferenceManager, not from getLangData as most other labels in this
                        // method do.
                        outer.TvOldMembershipNumberTitle.setText(outer.preferenceManager.getJSONKeyStringObject("have_you_registred_member"));
                        outer.Etv_old_membership_number.setHint(outer.preferenceManager.getJSONKeyStringObject("old_membership_number")+"*");
                        outer.rb_yes.setText(outer.preferenceManager.getJSONKeyStringObject("yes"));
                        outer.rb_no.setText(outer.preferenceManager.getJSONKeyStringObject("no"));
                        outer.hyper_linkTextView(outer.hyper_link, outer.blockResponce.getHyperlink_find_number());
                    }
                } else {
                    outer.card_have_you_registred_member.setVisibility(View.GONE);
                    outer.TvOldMembershipNumberTitle.setVisibility(View.GONE);
                }

                // Choosing "no" clears any old membership number already typed, so a stale value
                // is not kept once the user says they are not an existing member.
                outer.rb_group_old_member.setOnCheckedChangeListener((radioGroup, i) -> {
                    // The listener is set on every successful response and replaces any earlier
                    // one on the group. old_member becomes "1" only for rb_yes; any other checked
                    // id gives "0" and empties the number field.
                    if(i==R.id.rb_yes) {
                        outer.old_member="1";
                    }else{
                        outer.old_member="0";
                        outer.Etv_old_membership_number.setText("");
                    }
                });

                // The two OTP channel values and the firebase flag are copied with no check, so a
                // null from the server becomes null on the activity.
                outer.otp_on_text = outer.blockResponce.getOtp_on_text();
                outer.otp_on_call = outer.blockResponce.getOtp_on_call();
                outer.isFirebase = outer.blockResponce.isIs_firebase();


                // Without a sanad date setting the registration options fall back to defaults
                if (outer.blockResponce.getSanad_date_required() != null) {

                    // Everything down to this try's catch shares one handler. An exception, such
                    // as a null otp_at_registration_time or a null middle_name_action, ends the
                    // section and assigns the six defaults. Views already changed before the throw
                    // keep their new state.
                    try {
                        if (outer.blockResponce.getCurrency() != null) {
                            // The currency is stored only when present; otherwise the value saved
                            // by an earlier response stays in preferences.
                            outer.preferenceManager.setKeyValueString(VariableBag.CURRENCY, outer.blockResponce.getCurrency());
                        }
                        // A null guest_user_allow and any value other than "1" give the same
                        // layout: the chooser is hidden and the OTP mapping is applied.
                        if (outer.blockResponce.getGuest_user_allow() != null) {
                            if (outer.blockResponce.getGuest_user_allow().equalsIgnoreCase("1")) {
                                // With guests allowed, open_member_registration "1" skips the type
                                // chooser and goes straight to OTP or the member form; otherwise
                                // the chooser is shown and the member form hidden until a type is
                                // picked.
                                if (outer.open_member_registration.equalsIgnoreCase("1")) {
                                    // open_member_registration is an activity field, not part of
                                    // this response. A null there throws into this section's catch
                                    // and assigns the defaults.
                                    outer.lyt_choose_type.setVisibility(View.GONE);

                                    // otp_at_registration_time: "0" shows the member form
                                    // directly; "1" asks for mobile only, "2" email only, and any
                                    // other value both. This same mapping is repeated in the two
                                    // branches below, so a change must be made in all three
                                    // places.
                                    if (!outer.blockResponce.getOtp_at_registration_time().equalsIgnoreCase("0")) {
                                        // Example: with "2", lyt_otp is shown with only the email
                                        // row, and scroll_main_member is not made visible on this
                                        // path. Only "0" reveals the member form without an OTP
                                        // step.
                                        outer.lyt_otp.setVisibility(View.VISIBLE);
                                        if (outer.blockResponce.getOtp_at_registration_time().equalsIgnoreCase("1")) {
                                            outer.lyt_first_mobile.setVisibility(View.VISIBLE);
                                            outer.lyt_first_email.setVisibility(View.GONE);
                                        } else if (outer.blockResponce.getOtp_at_registration_time().equalsIgnoreCase("2")) {
                                            outer.lyt_first_mobile.setVisibility(View.GONE);
                                            outer.lyt_first_email.setVisibility(View.VISIBLE);
                                        }else{
                                            outer.lyt_first_mobile.setVisibility(View.VISIBLE);
                                            outer.lyt_first_email.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        outer.scroll_main_member.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    outer.lyt_choose_type.setVisibility(View.VISIBLE);
                                    outer.scroll_main_member.setVisibility(View.GONE);
                                }


                            } else {
                                outer.lyt_choose_type.setVisibility(View.GONE);
                                if (!outer.blockResponce.getOtp_at_registration_time().equalsIgnoreCase("0")) {
                                    outer.lyt_otp.setVisibility(View.VISIBLE);
                                    if (outer.blockResponce.getOtp_at_registration_time().equalsIgnoreCase("1")) {
                                        outer.lyt_first_mobile.setVisibility(View.VISIBLE);
                                        outer.lyt_first_email.setVisibility(View.GONE);
                                    } else if (outer.blockResponce.getOtp_at_registration_time().equalsIgnoreCase("2")) {
                                        outer.lyt_first_mobile.setVisibility(View.GONE);
                                        outer.lyt_first_email.setVisibility(View.VISIBLE);
                                    }else{
                                        outer.lyt_first_mobile.setVisibility(View.VISIBLE);
                                        outer.lyt_first_email.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    outer.scroll_main_member.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            outer.lyt_choose_type.setVisibility(View.GONE);
                            if (!outer.blockResponce.getOtp_at_registration_time().equalsIgnoreCase("0")) {
                                outer.lyt_otp.setVisibility(View.VISIBLE);
                                if (outer.blockResponce.getOtp_at_registration_time().equalsIgnoreCase("1")) {
                                    outer.lyt_first_mobile.setVisibility(View.VISIBLE);
                                    outer.lyt_first_email.setVisibility(View.GONE);
                                } else if (outer.blockResponce.getOtp_at_registration_time().equalsIgnoreCase("2")) {
                                    outer.lyt_first_mobile.setVisibility(View.GONE);
                                    outer.lyt_first_email.setVisibility(View.VISIBLE);
                                }else{
                                    outer.lyt_first_mobile.setVisibility(View.VISIBLE);
                                    outer.lyt_first_email.setVisibility(View.VISIBLE);
                                }
                            } else {
                                outer.scroll_main_member.setVisibility(View.VISIBLE);
                            }
                        }


                        // These values are copied from the response only after the layout step
                        // above has succeeded; if it threw, the catch assigns the defaults
                        // instead.
                        outer.default_company_name = outer.blockResponce.getDefault_company_name();
                        outer.advocate_code_required = outer.blockResponce.getAdvocate_code_required();
                        outer.sanad_date_required = outer.blockResponce.getSanad_date_required();
                        outer.profile_photo_required = outer.blockResponce.getProfile_photo_required();
                        outer.joining_date_require = outer.blockResponce.getMembership_joining_date_require();

                        // A null here makes the equalsIgnoreCase call below throw, and the catch
                        // then replaces JoingDatedoc with "0".
                        outer.JoingDatedoc = outer.blockResponce.getMembership_joining_proof_required();

                        // A membership_joining_proof_required value of "1" makes the attachment
                        // label show a required "*"; any other value shows it plain.
                        if(outer.JoingDatedoc.equalsIgnoreCase("1")) {
                            outer.AttOwnership_proof.setText(outer.getLangData("attach_rent_agreement") + "*");
                        }else{
                            outer.AttOwnership_proof.setText(outer.getLangData("attach_rent_agreement") );
                        }
                        // The catch does not reset membership_number_auto_generate or
                        // middle_name_action, so after an exception they keep whatever they held
                        // at that point.
                        outer.membership_number_auto_generate = outer.blockResponce.getMembership_number_auto_generate();
                        outer.middle_name_action = outer.blockResponce.getMiddle_name_action();
                        // middle_name_action: "0" optional, "1" hidden, "2" required; other values
                        // leave the middle-name views unchanged.
                        if (outer.middle_name_action.equalsIgnoreCase("0")) {
                            outer.lytMiddleName.setVisibility(View.VISIBLE);
                            outer.viewMiddleName.setVisibility(View.VISIBLE);
                            outer.registrationActivityEt_middle_name.setHint(outer.getLangData("middle_name"));

                        } else if (outer.middle_name_action.equalsIgnoreCase("1")) {
                            outer.lytMiddleName.setVisibility(View.GONE);
                            outer.viewMiddleName.setVisibility(View.GONE);
                        } else if (outer.middle_name_action.equalsIgnoreCase("2")) {
                            outer.lytMiddleName.setVisibility(View.VISIBLE);
                            outer.viewMiddleName.setVisibility(View.VISIBLE);
                            outer.registrationActivityEt_middle_name.setHint(outer.getLangData("middle_name") + "*");
                        }
                        // membership_number_auto_generate: "0" hides the number field, "1" shows
                        // it as optional, "2" as required.
                        if (outer.membership_number_auto_generate.equalsIgnoreCase("0")) {

                            outer.Lin_membership_number.setVisibility(View.GONE);

                        } else if (outer.membership_number_auto_generate.equalsIgnoreCase("1")) {
                            outer.Lin_membership_number.setVisibility(View.VISIBLE);
                            outer.registrationActivityEt_company_number.setHint(outer.getLangData("membership_number"));
                        } else if (outer.membership_number_auto_generate.equalsIgnoreCase("2")) {
                            outer.Lin_membership_number.setVisibility(View.VISIBLE);
                            outer.registrationActivityEt_company_number.setHint(outer.getLangData("membership_number") + "*");
                        }

                        // A non-empty default company name pre-fills the field; a null value here
                        // throws and falls into the catch that resets the defaults.
                        if (!outer.default_company_name.equalsIgnoreCase("")) {
                            outer.registrationActivityEt_company_name.setText(outer.default_company_name);
                        }


                        // Only "1", in any case, shows the advocate code, sanad date and joining
                        // date rows; every other value, "2" included, hides them.
                        if (outer.advocate_code_required.equalsIgnoreCase("1")) {

                            outer.registrationActivityLin_advocate_code.setVisibility(View.VISIBLE);

                        } else {
                            outer.registrationActivityLin_advocate_code.setVisibility(View.GONE);
                        }

                        if (outer.sanad_date_required.equalsIgnoreCase("1")) {

                            outer.registrationActivityLin_sanad_date.setVisibility(View.VISIBLE);

                        } else {
                            outer.registrationActivityLin_sanad_date.setVisibility(View.GONE);
                        }
                        if (outer.joining_date_require.equalsIgnoreCase("1")) {

                            outer.registrationActivityLin_joining_date.setVisibility(View.VISIBLE);

                        } else {
                            outer.registrationActivityLin_joining_date.setVisibility(View.GONE);
                        }

                        // Proof row: "1" and "2" show it, "0" hides it; any other value leaves its
                        // current visibility.
                        if (outer.JoingDatedoc.equalsIgnoreCase("1")) {
                            outer.lytOwnershipProof.setVisibility(View.VISIBLE);
                        } else{
                            if(outer.JoingDatedoc.equalsIgnoreCase("0")) {

                                outer.lytOwnershipProof.setVisibility(View.GONE);
                            }else{
                                if(outer.JoingDatedoc.equalsIgnoreCase("2")) {
                                    outer.lytOwnershipProof.setVisibility(View.VISIBLE);
                                }

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // These defaults match the else branch below, so later code sees the same
                        // values whether this section failed or the sanad setting was absent.
                        outer.default_company_name = "";
                        outer.advocate_code_required = "0";
                        outer.sanad_date_required = "0";
                        outer.profile_photo_required = "0";
                        outer.joining_date_require = "0";
                        outer.JoingDatedoc = "0";
                    }
                } else {
                    // Without a sanad setting none of the layout above runs, so the choose-type
                    // view, OTP rows and member form keep their previous visibility.
                    outer.default_company_name = "";
                    outer.advocate_code_required = "0";
                    outer.sanad_date_required = "0";
                    outer.profile_photo_required = "0";
                    outer.joining_date_require = "0";
                    outer.JoingDatedoc = "0";
                }



                if (outer.blockResponce.getAssociation_type() != null) {
                    if (outer.blockResponce.getAssociation_type().equalsIgnoreCase("1")) {
                        // The plan picker is set up only for association type "1" without payment
                        // at registration; a null payment flag throws into the outer catch.
                        if (outer.blockResponce.getPayment_at_registration_time().equalsIgnoreCase("0")) {
                            // associationType is set only here. Another association type, or a
                            // payment flag other than "0", leaves its previous value in place.
                            outer.associationType = "1";
                            if (outer.blockResponce.getMember_category() != null) {
                                // Category names are copied in list order, so spinner position i
                                // matches getMember_category().get(i). An empty list gives an
                                // empty spinner and takes the multi-category branch below.
                                String[] category = new String[outer.blockResponce.getMember_category().size()];
                                for (int i = 0; i < outer.blockResponce.getMember_category().size(); i++) {
                                    category[i] = outer.blockResponce.getMember_category().get(i).getCategory_name();
                                }
                                Tools.setSpinnerValue(outer, outer.spinner_plan_category, category);

                                outer.spinner_plan_category.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        // The spinner holds the categories alone: position i is category i.
                                        String selectedId = outer.blockResponce.getMember_category().get(i).getMember_category_id();
                                        outer.GetMemberPlan(selectedId);
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {

                                    }
                                });
                                // With a single category its plans are loaded at once and the
                                // category chooser is hidden.
                                if (outer.blockResponce.getMember_category().size() == 1) {
                                    outer.GetMemberPlan(outer.blockResponce.getMember_category().get(0).getMember_category_id());
                                    outer.lyt_pay_plan.setVisibility(View.VISIBLE);
                                    outer.lyt_plan_category.setVisibility(View.GONE);
                                } else {
                                    // With several categories, position 0 is selected and no plan
                                    // request is made directly; plans for a category are requested
                                    // from the selection listener above.
                                    outer.spinner_plan_category.setSelection(0);
                                    outer.lyt_pay_plan.setVisibility(View.VISIBLE);
                                    outer.lyt_plan_category.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }


                // Documents are requested only when a maximum count is given and the requirement
                // is not "0"; "1" makes them mandatory, and other non-zero values make them
                // optional.
                if (outer.blockResponce.getMax_registration_document_count() != null && !outer.blockResponce.getRegistration_document_required().equalsIgnoreCase("0")) {
                    // Example: a count of "3" with requirement "2" shows the list, sets
                    // KYCRequired to false and registartionCount to 3. With requirement "1",
                    // KYCRequired is true.
                    outer.KYCRequired =outer.blockResponce.getRegistration_document_required().equalsIgnoreCase("1");
                    outer.rvAttachFile.setVisibility(View.VISIBLE);
                    if (outer.blockResponce.getMax_registration_document_count() != null) {
                        // The count must be an integer string; anything else throws
                        // NumberFormatException, caught by the outer handler and passed to onError.
                        outer.registartionCount = Integer.parseInt(outer.blockResponce.getMax_registration_document_count());
                        // One empty file row is seeded so the list starts with a single slot
                        // before checkCondition and setRecyclerData run.
                        outer.addFileModel.add(new AddFileModel("", "", "", null, null));
                        // The seeded row is added before checkCondition and setRecyclerData, so
                        // both see a list with at least one entry.
                        outer.checkCondition();
                        outer.setRecyclerData();
                    }
                } else {
                    outer.KYCRequired = false;
                    outer.rvAttachFile.setVisibility(View.GONE);
                }


                // A single block is selected automatically and its chooser hidden; the block name
                // also fills the owner-house field.
                if (outer.blockResponce.getBlock() != null && outer.blockResponce.getBlock().size() == 1) {
                    outer.registrationActivityLin_block.setVisibility(View.GONE);
                    outer.blockId = outer.blockResponce.getBlock().get(0).getBlockId();
                    outer.tv_block_value.setText(outer.blockResponce.getBlock().get(0).getBlockName());
                    outer.registrationActivityEt_owner_house.setText(outer.blockResponce.getBlock().get(0).getBlockName());
                    // lin_blockView is hidden only on this path; the multi-block branch leaves its
                    // visibility unchanged.
                    outer.lin_blockView.setVisibility(View.GONE);
                    outer.getFloorUnitData(outer.blockId);
                } else {
                    // This branch also runs when the block list is null or empty, and then no
                    // block is preselected; otherwise the first block is preselected and its
                    // floors and units loaded.
                    outer.tools.stopLoading();
                    // Among the successful paths, only this one stops the loading indicator inside
                    // dispatchResponse; the single-block path above does not.
                    outer.registrationActivityLin_block.setVisibility(View.VISIBLE);

                    // blocks is assigned even when the server list is null, which replaces any
                    // list kept from an earlier response.
                    outer.blocks = outer.blockResponce.getBlock();
                    if (outer.blockResponce.getBlock() != null && !outer.blockResponce.getBlock().isEmpty()) {
                        // TempBlockId and TempBlockName record the preselected first block; the
                        // single-block path does not set them.
                        outer.TempBlockId=outer.blockResponce.getBlock().get(0).getBlockId();
                        outer.TempBlockName=outer.blockResponce.getBlock().get(0).getBlockName();
                        outer.blockId = outer.blockResponce.getBlock().get(0).getBlockId();
                        outer.tv_block_value.setText(outer.blockResponce.getBlock().get(0).getBlockName());
                        outer.getFloorUnitData(outer.blockId);
                        // Block name is passed as both display fields of LocationHelper and the block
                        // id as its locality id, which the picker callback reads back as blockId.
                        ArrayList<LocationHelper> locationHelperArrayList = new ArrayList<>();
                        for (int i = 0; i < outer.blockResponce.getBlock().size(); i++) {
                            locationHelperArrayList.add(new LocationHelper(outer.blockResponce.getBlock().get(i).getBlockName(), outer.blockResponce.getBlock().get(i).getBlockName(), outer.blockResponce.getBlock().get(i).getBlockId()));
                        }

                        // Another block is picked in the screen's block dialog, which also reloads
                        // its floors and units.
                        outer.tv_block_value.setOnClickListener(v -> outer.showDialogBlock(locationHelperArrayList));
                    }

                }

                // The boolean from isShowProfessionalType sets the card's visibility on every
                // successful response, whatever the category list holds.
                outer.showProfessionalType=outer.blockResponce.isShowProfessionalType();
                if(outer.showProfessionalType){
                    outer.cardBusinessType.setVisibility(View.VISIBLE);
                }else{
                    outer.cardBusinessType.setVisibility(View.GONE);
                }
                // The business-type picker is wired only when categories exist;
                // showProfessionalType alone decides whether the card is visible.
                if(outer.blockResponce.getProfessionalTypeCategories()!=null && outer.blockResponce.getProfessionalTypeCategories().size()>0){
                    outer.professionalTypeCategoriesLists =outer.blockResponce.getProfessionalTypeCategories();
                    ArrayList<LocationHelper> listBtype = new ArrayList<>();
                    for (int i = 0; i < outer.professionalTypeCategoriesLists.size(); i++) {
                        // Each entry carries the type name twice and the type id third, in the
                        // same layout as the block entries, so the picker callback can read the
                        // chosen id back.
                        listBtype.add(new LocationHelper(outer.professionalTypeCategoriesLists.get(i).getProfessionalTypeName(), outer.professionalTypeCategoriesLists.get(i).getProfessionalTypeName(), outer.professionalTypeCategoriesLists.get(i).getProfessionalTypeId()));

                    }
                    // With a null or empty category list no listener is attached here, even when
                    // showProfessionalType has made the card visible.
                    outer.tv_btype_value.setOnClickListener(v -> outer.shoeDialogBCat(listBtype));

                }
            } else {

                // A non-200 status skips every form section, but blockResponce and
                // MainblockResponce already hold this failed response.
                outer.tools.stopLoading();
                // The activity is finished before the toast; the toast uses the activity context,
                // which is still usable at that point.
                outer.finish();
                Tools.toast(outer, outer.blockResponce.getMessage(), 1);
            }


        } catch (Exception e) {
            e.printStackTrace();
            // onError is called here on the UI thread; it only stops loading, and every section
            // that ran before the exception keeps its effect on the form.
            onError(e);
        }
    }
    @Override
    public final void onNext(String response) {
        // The response is handled on the UI thread since nearly every step below touches views; an
        // exception thrown there is routed to onError.
        outer.runOnUiThread(() -> {
            // The response is handled in a single posted task, so all sections for one response
            // run in order with no other UI work in between.
            dispatchResponse(response);
        });
    }
}
