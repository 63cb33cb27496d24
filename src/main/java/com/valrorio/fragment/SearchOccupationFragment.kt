/*
 * Shows occupation entries in a two-column grid and lets the user narrow them by free text, or by
 * a profession category and then a type picked in dialogs. onCreateView binds the views and sets
 * localized labels, then onViewCreated shows any cached list, starts the category and occupation
 * requests, and wires the listeners. Replies are saved back to preferences and shown through
 * restore(). listData keeps the full list, while the adapter shows subsets from setSearch or its
 * own search. pCat, pType, proffCatPos and flag are shared by both dialogs, the remove-filter row
 * and swipe refresh.
 */
package com.valrorio.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.ButterKnife
import com.google.gson.Gson

import com.valrorio.R
import com.valrorio.adapter.EmployeeTypeAdapter
import com.valrorio.adapter.OccupationAdapter
import com.valrorio.network.RestCall
import com.valrorio.network.RestClient
import com.valrorio.networkResponce.OccupationResponse
import com.valrorio.networkResponce.ProfessionCategoryResponse
import com.valrorio.selectsociety.EmployeeTypeHelper
import com.valrorio.spsEditText.SpsEditText
import com.valrorio.utils.GzipUtils
import com.valrorio.utils.PreferenceManager
import com.valrorio.utils.Tools
import com.valrorio.utils.VariableBag

import java.util.ArrayList
import java.util.Locale

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SearchOccupationFragment : Fragment() {
    /**
     * Sub-category name picked in the type dialog. An empty string means no type filter; setSearch
     * compares it, ignoring case, with each row's businessCategoriesSub.
     */
    var pType: String? = null
    /**
     * Category name picked in the category dialog. Its done button needs a non-empty value, so
     * both null and "" count as unselected.
     */
    private var pCat: String? = null
    /**
     * Third value from a category row click. Turned into text and compared with categoryId to find
     * the chosen category, so proffCatPos 7 matches categoryId "7".
     */
    private var proffCatPos = 0
    /**
     * True while the search bar shows and the filter form is hidden. imgFilter flips it, and
     * remove filter sets it back to true.
     */
    var flag = true
    /**
     * Full occupation list, from the cache or the latest reply. setSearch only reads it and sends
     * filtered copies to the adapter, so the full list stays available for clearing filters.
     */
    var listData: OccupationResponse? = null
    /**
     * Last category reply. It stays null until getProfessionCat's onNext runs, and both picker
     * rows ignore clicks while it is null.
     */
    var professionCategoryResponseOrignal: ProfessionCategoryResponse? = null
    lateinit var preferenceManager: PreferenceManager
    /**
     * Rows for the category picker. Each holds a category's categoryIndustry and its numeric id.
     */
    var professionCat: MutableList<EmployeeTypeHelper>? = null
    var professionCatAdapter: EmployeeTypeAdapter? = null
    /**
     * Rows for the type picker. Rebuilt from the chosen category's subCategory when the category
     * dialog's done runs, and cleared by remove filter.
     */
    var professionType: MutableList<EmployeeTypeHelper>? = null
    var professionTypeAdapter: EmployeeTypeAdapter? = null
    /**
     * Used as the id of every type row. This class only reads it.
     */
    var empTypePos = 0
    /**
     * Search field of the picker dialog opened last. Each dialog opening assigns it again.
     */
    var spsEditText: SpsEditText? = null

    /**
     * Service built in onViewCreated with the user's credentials. initCode uses it with !!, so it
     * must be set before initCode runs.
     */
    var call: RestCall? = null
    var occupationAdapter: OccupationAdapter? = null

    lateinit var searchOccupationFragLin_b_form: LinearLayout
    lateinit var searchOccupationFragRecy_data: RecyclerView
    lateinit var searchOccupationFragRelativeSearchMember: RelativeLayout
    lateinit var searchOccupationFragLinNodataFound: LinearLayout
    lateinit var searchOccupationFragPs_bar_search: ProgressBar

    lateinit var searchOccupationFragLin_roort: RelativeLayout

    lateinit var etSearch: EditText
    lateinit var imgClose: ImageView
    lateinit var imgFilter: ImageView
    lateinit var imgIcon: ImageView

    lateinit var searchOccupationFragLyt_removeFilter: LinearLayout

    lateinit var searchOccupationFragTvProfessiontype: TextView
    lateinit var searchOccupationFragTvProfessionCategory: TextView
    lateinit var searchOccupationFragTvRemoveFilter: TextView
    lateinit var searchOccupationFragTvProfessionCatTitle: TextView
    lateinit var searchOccupationFragTvProfessTypeTitle: TextView
    lateinit var searchOccupationFragTv_no_data: TextView

    lateinit var searchOccupationFragLinProType: LinearLayout
    lateinit var searchOccupationFragLinearProfessionCat: LinearLayout

    /**
     * Id of the clicked category row. The type dialog reads 0 as "no category picked", so a row
     * whose id parsed to 0 counts as none.
     */
    internal var profeSeleId = 0
    /**
     * Id of the clicked type row. It is stored here and not read in this class.
     */
    internal var profeSubSelId = 0

    lateinit var searchOccupationFragSwipe : SwipeRefreshLayout
    private lateinit var scrollListener: RecyclerView.OnScrollListener


    override fun onCreateView(
            inflater: LayoutInflater, group: ViewGroup?,
            bundle: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view. Every
        // lateinit view below must be found here before onViewCreated or onResume reads it.
        val root = inflater.inflate(R.layout.fragment_search_occupation, group, false) as View
        ButterKnife.bind(this, root)
        preferenceManager = PreferenceManager(requireActivity())

        searchOccupationFragTvProfessionCatTitle = root.findViewById(R.id.searchOccupationFragTvProfessionCatTitle)
        searchOccupationFragTvProfessTypeTitle = root.findViewById(R.id.searchOccupationFragTvProfessTypeTitle)
        searchOccupationFragTvRemoveFilter = root.findViewById(R.id.searchOccupationFragTvRemoveFilter)
        searchOccupationFragTv_no_data = root.findViewById(R.id.searchOccupationFragTv_no_data)

        searchOccupationFragLin_b_form = root.findViewById(R.id.searchOccupationFragLin_b_form)

        searchOccupationFragRecy_data = root.findViewById(R.id.searchOccupationFragRecy_data)
        searchOccupationFragLinNodataFound = root.findViewById(R.id.searchOccupationFragLinNodataFound)
        searchOccupationFragLin_roort = root.findViewById(R.id.searchOccupationFragLin_roort)

        searchOccupationFragPs_bar_search = root.findViewById(R.id.searchOccupationFragPs_bar_search)

        etSearch = root.findViewById(R.id.etSearch)
        imgClose = root.findViewById(R.id.imgClose)
        imgFilter = root.findViewById(R.id.imgFilter)
        imgIcon = root.findViewById(R.id.imgIcon)

        // Labels come from the preferences' JSON key lookup rather than string resources, so they
        // follow the stored language.
        etSearch.hint = preferenceManager.getJSONKeyStringObject("search")
        searchOccupationFragTvProfessionCatTitle.text = preferenceManager.getJSONKeyStringObject("profession_category")
        searchOccupationFragTvProfessTypeTitle.text = preferenceManager.getJSONKeyStringObject("profession_type")
        searchOccupationFragTvRemoveFilter.text = preferenceManager.getJSONKeyStringObject("remove_filter")
        searchOccupationFragTv_no_data.text = preferenceManager.getJSONKeyStringObject("no_data")

        searchOccupationFragLinProType = root.findViewById(R.id.searchOccupationFragLinProType)

        searchOccupationFragSwipe = root.findViewById(R.id.searchOccupationFragSwipe)
        imgFilter.visibility = View.VISIBLE

        searchOccupationFragLinearProfessionCat = root.findViewById(R.id.searchOccupationFragLinearProfessionCat)
        searchOccupationFragTvProfessionCategory = root.findViewById(R.id.searchOccupationFragTvProfessionCategory)
        searchOccupationFragTvProfessiontype = root.findViewById(R.id.searchOccupationFragTvProfessiontype)

        searchOccupationFragRelativeSearchMember = root.findViewById(R.id.searchOccupationFragRelativeSearchMember)

        searchOccupationFragLyt_removeFilter = root.findViewById(R.id.searchOccupationFragLyt_removeFilter)

        return root
    }

    /**
     * Clears the search on each return to the front. When text was present, the watcher added in
     * onViewCreated runs the adapter search again with an empty query.
     */
    override fun onResume() {
        super.onResume()
        etSearch.text.clear()
        imgClose.visibility = View.GONE

    }

    @SuppressLint
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Start state: only the progress bar shows, until cached rows or a reply replace it.
        searchOccupationFragLin_b_form.visibility = View.GONE
        searchOccupationFragRecy_data.visibility = View.GONE
        searchOccupationFragRelativeSearchMember.visibility = View.GONE
        searchOccupationFragLinNodataFound.visibility = View.GONE
        searchOccupationFragPs_bar_search.visibility = View.VISIBLE

        // Base URL, API key and user id come from preferences. The password is computed by
        // Tools.getCurrentPassword from the society id, user id and stored mobile, so onCreateView
        // must have set preferenceManager first.
        call = RestClient.createService(RestCall::class.java, preferenceManager!!.baseUrl,
            preferenceManager!!.apiKey,
                preferenceManager!!.registeredUserId, Tools.getCurrentPassword(preferenceManager!!.societyId,
                preferenceManager!!.registeredUserId,
                preferenceManager!!.getKeyValueString(VariableBag.USER_Mobile)
        ))

        searchOccupationFragRecy_data.layoutManager = GridLayoutManager(activity, 2)

        Tools.displayImage(context, imgIcon, preferenceManager!!.noDataIcon)

        // A failed cache read is swallowed. listData then stays null and the screen waits on the
        // progress bar for initCode's reply.
        try {
            listData = preferenceManager.getObject("occupation", OccupationResponse::class.java)
        } catch (e: Exception) {
            e.localizedMessage
        }

        // The adapter is created here only when cached data has at least one row. Later network
        // results update it, or make it in restore() when there was none.
        if (listData != null) {
            if (listData!!.occupation != null) {
                if (listData!!.occupation.size > 0) {
                    if (occupationAdapter != null) {
                        occupationAdapter!!.update(listData!!.occupation)
                    } else {
                        occupationAdapter = OccupationAdapter(activity, listData!!.occupation)
                        searchOccupationFragRecy_data.adapter = occupationAdapter
                    }

                    searchOccupationFragRecy_data.visibility = View.VISIBLE
                    searchOccupationFragSwipe.visibility = View.VISIBLE
                    searchOccupationFragRelativeSearchMember.visibility = View.VISIBLE
                    searchOccupationFragLinNodataFound.visibility = View.GONE
                    searchOccupationFragPs_bar_search.visibility = View.GONE
                }
            }
        }

        // Both branches request the categories from the network. The pickers only use
        // professionCategoryResponseOrignal, which that reply sets, and never this cached object.
        val pro = preferenceManager.getObject("professionCategoryResponse", ProfessionCategoryResponse::class.java)

        if (pro != null) {
            if (pro != null && pro.category != null && pro.category.size > 0) {
                getProfessionCat(false)
            } else {
                getProfessionCat(true)
            }
        } else {
            getProfessionCat(true)
        }

        // Requests the occupation list. The reply replaces listData and ends the loading state
        // through restore().
        initCode()

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // count is the number of characters just inserted. Any deletion has count 0 and hides
            // the close icon, even if some text remains. The icon only appears once an adapter
            // exists.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (occupationAdapter != null) {
                    imgClose.visibility = View.VISIBLE
                    // The adapter gets the no-data view, the list and the swipe layout, so it can
                    // toggle their visibility itself based on its matches.
                    occupationAdapter!!.search(s, searchOccupationFragLinNodataFound, searchOccupationFragRecy_data , searchOccupationFragSwipe)
                }
                if (count < 1) {
                    imgClose.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        // Clearing the text fires the watcher, which sends an empty query to the adapter.
        imgClose.setOnClickListener {
            etSearch.text.clear()
            imgClose.visibility = View.GONE
        }

        // Toggles between the search bar and the filter form. flag records which one is showing.
        imgFilter.setOnClickListener {
            if (flag) {
                searchOccupationFragRelativeSearchMember.visibility = View.GONE
                searchOccupationFragLin_b_form.visibility = View.VISIBLE
                flag = false
            } else {
                searchOccupationFragLin_b_form.visibility = View.GONE
                searchOccupationFragRelativeSearchMember.visibility = View.VISIBLE
                flag = true
            }
        }

        // Resets every filter: hides the form, clears the search text and both labels, and empties
        // pCat and pType. proffCatPos and profeSeleId keep their old values.
        searchOccupationFragLyt_removeFilter.setOnClickListener {
            searchOccupationFragLin_b_form.visibility = View.GONE
            searchOccupationFragRelativeSearchMember.visibility = View.VISIBLE
            flag = true

            etSearch.text.clear()
            searchOccupationFragTvProfessionCategory.text = ""
            searchOccupationFragTvProfessiontype.text = ""
            // Empty strings rather than null. Both done buttons check length > 0, so either value
            // counts as unselected.
            this.pCat = ""
            this.pType = ""
            if (professionType != null) {
                professionType!!.clear()
            }

            // Shows the full list again. This matches the cached branch in onViewCreated, except
            // that the search bar was already made visible above.
            if (listData != null) {
                if (listData!!.occupation != null) {
                    if (listData!!.occupation.size > 0) {
                        if (occupationAdapter != null) {
                            occupationAdapter!!.update(listData!!.occupation)
                        } else {
                            occupationAdapter = OccupationAdapter(activity, listData!!.occupation)
                            searchOccupationFragRecy_data.adapter = occupationAdapter
                        }

                        searchOccupationFragRecy_data.visibility = View.VISIBLE
                        searchOccupationFragSwipe.visibility = View.VISIBLE
                        searchOccupationFragLinNodataFound.visibility = View.GONE
                        searchOccupationFragPs_bar_search.visibility = View.GONE
                    }
                }
            }

        }

        // Builds a fresh category dialog on every click, with no title and a transparent window.
        // Nothing happens until the category reply has arrived.
        searchOccupationFragLinearProfessionCat.setOnClickListener {
            if (professionCategoryResponseOrignal != null) {
                val dialog = Dialog(requireActivity())
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setContentView(R.layout.select_area_dialog)

                val recycler = dialog.findViewById<RecyclerView>(R.id.area_list_rv)
                val done_bt = dialog.findViewById<Button>(R.id.done_btn)
                val cancel_bt = dialog.findViewById<Button>(R.id.cancel_bt)
                val etSearch = dialog.findViewById<EditText>(R.id.etSearch)

                done_bt.text = preferenceManager.getJSONKeyStringObject("done")
                cancel_bt.text = preferenceManager.getJSONKeyStringObject("cancel")

                val areaLayoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)

                val linNodataFound = dialog.findViewById<LinearLayout>(R.id.linNodataFound)
                val noAreaFoundTv = dialog.findViewById<ImageView>(R.id.no_area_found_tv)
                dialog.findViewById<TextView>(R.id.tv_title_no_data).text = preferenceManager!!.getJSONKeyStringObject("no_data")
                Tools.displayImage(activity, noAreaFoundTv, preferenceManager!!.noDataIcon)

                recycler.layoutManager = areaLayoutManager
                recycler.itemAnimator = DefaultItemAnimator()
                etSearch.hint = preferenceManager.getJSONKeyStringObject("search_profession")

                // Back presses and outside touches do not close the dialog; only done or cancel
                // does.
                dialog.setCancelable(false)
                spsEditText = dialog.findViewById(R.id.spEditText)

                // Both calls are skipped when the layout has no spEditText.
                if (spsEditText != null) {
                    spsEditText!!.SetHint(preferenceManager.getJSONKeyStringObject("search_profession"))
                }
                if (spsEditText != null) {
                    spsEditText!!.SetUses(false, true)
                }

                // Needs a picked category. The label is set and the dialog closed before the
                // Tools.vpn check, so both branches share that step. The filtering and type list
                // rebuild only run when Tools.vpn(context) is false.
                done_bt.setOnClickListener {
                    if (pCat != null && pCat!!.length > 0) {
                        searchOccupationFragTvProfessionCategory.text = "" + pCat
                        dialog.dismiss()
                        searchOccupationFragLinProType.visibility = View.VISIBLE
                        searchOccupationFragTvProfessiontype.visibility = View.VISIBLE

                        Tools.hideSoftKeyboard(requireActivity())

                        if(!Tools.vpn(context)) {

                            // Finds the category whose categoryId text equals proffCatPos. It then
                            // filters the grid by that category's categoryIndustry with no type;
                            // the first match wins.
                            for (i in professionCategoryResponseOrignal!!.category.indices) {
                                if (professionCategoryResponseOrignal!!.category[i].categoryId.equals("" + proffCatPos, true)) {
                                    setSearch(professionCategoryResponseOrignal!!.category[i].categoryIndustry, "")
                                    break
                                }
                            }

                            dialog.dismiss()
                            searchOccupationFragLinProType.visibility = View.VISIBLE
                            searchOccupationFragTvProfessiontype.visibility = View.VISIBLE

                            // When the stored reply's status is not the success code, the type
                            // list is left empty and the reply's message is shown. The category
                            // filter above has already been applied.
                            if (!professionCategoryResponseOrignal!!.status.equals(VariableBag.SUCCESS_CODE, true)) {
                                professionType = ArrayList()
                                professionType!!.clear()
                                Tools.toast(context, professionCategoryResponseOrignal!!.message, Toast.LENGTH_LONG)
                                return@setOnClickListener
                            }

                            // A new list is assigned, so the type adapter made when the type
                            // dialog opens sees these rows. Each sub-category's categoryName
                            // becomes a row with empTypePos as its id.
                            professionType = ArrayList()
                            professionType!!.clear()
                            for (j in professionCategoryResponseOrignal!!.category.indices) {
                                if (professionCategoryResponseOrignal!!.category[j].categoryId.equals("" + proffCatPos, true)) {
                                    for (k in 0 until professionCategoryResponseOrignal!!.category[j].subCategory.size) {
                                        professionType!!.add(EmployeeTypeHelper(professionCategoryResponseOrignal!!.category[j].subCategory[k].categoryName, empTypePos, false))
                                    }
                                }

                            }

                        }else{
                            // When Tools.vpn(context) is true, only this alert shows. Its retry
                            // button has an empty handler, so pressing it just closes the alert.
                            val alertDialog = AlertDialog.Builder(requireActivity())
                            alertDialog.setMessage(preferenceManager.getJSONKeyStringObject("something_went_wrong_please_try_again_later"))
                            alertDialog.setPositiveButton(preferenceManager.getJSONKeyStringObject("retry")) { dialog, which ->

                            }
                            alertDialog.show()
                        }

                    } else {
                        Tools.toast(context, preferenceManager.getJSONKeyStringObject("select_your_profession"), Toast.LENGTH_LONG)
                    }
                }

                cancel_bt.setOnClickListener { dialog.dismiss() }

                // The dialog is shown first, and its list adapter is attached afterwards.
                dialog.show()

                if (professionCat != null) {
                    // A new adapter is made over professionCat on each opening. It also gets -1
                    // and the category label currently shown.
                    professionCatAdapter = EmployeeTypeAdapter(requireActivity(), professionCat, -1, searchOccupationFragTvProfessionCategory.text.toString())
                    // A new category makes the earlier type choice invalid, so the type label,
                    // pType and profeSeleId are reset before the new ids are stored.
                    professionCatAdapter!!.setOnItemClickListener { pca, proCatId, proCatPo ->
                        pCat = pca
                        proffCatPos = proCatPo
                        searchOccupationFragTvProfessiontype.text = ""
                        pType = ""
                        profeSeleId = 0
                        professionCatAdapter!!.selectedItem(pCat)
                        Tools.log("## pca", pca)
                        Tools.log("## pca", pCat)
                        Tools.log("## proCatPo",""+proffCatPos)
                        profeSeleId = proCatId

                        Tools.hideSoftKeyboard(requireActivity())
                    }

                    recycler.adapter = professionCatAdapter
                }

                // Keeps the case-insensitive substring matches; an empty query shows all
                // categories. Example: "eng" keeps "Engineering". The no-data view shows when
                // nothing matches.
                spsEditText?.setOnChangeTextListener {
                    val search = spsEditText?.GetText()

                    if (professionCat != null) {
                        var tempCityArrayList: MutableList<EmployeeTypeHelper> = ArrayList()
                        if (search!!.length > 0) {
                            for (i in professionCat!!.indices) {
                                if (professionCat!![i].name.lowercase().contains(search.lowercase())) {
                                    tempCityArrayList.add(professionCat!![i])
                                }
                            }
                        } else {
                            tempCityArrayList = professionCat!!
                        }
                        professionCatAdapter!!.updateSearch(tempCityArrayList)

                        if (tempCityArrayList.size > 0) {
                            linNodataFound.visibility = View.GONE

                        } else {
                            linNodataFound.visibility = View.VISIBLE
                        }
                    }
                }

                // This etSearch is the dialog's own field, not the fragment's. With count 0, which
                // includes any deletion, the full category list is shown again whatever text
                // remains.
                etSearch.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        if (professionCat != null) {
                            var tempCityArrayList: MutableList<EmployeeTypeHelper> = ArrayList()
                            if (count > 0) {
                                for (i in professionCat!!.indices) {
                                    // Lowercases with the default locale, while the spsEditText
                                    // filter above uses lowercase() with no locale.
                                    if (professionCat!![i].name.lowercase(Locale.getDefault()).contains(s.toString().lowercase(Locale.getDefault()))) {
                                        tempCityArrayList.add(professionCat!![i])
                                    }
                                }
                                Tools.log("##", "XX = " + tempCityArrayList.size)
                            } else {
                                tempCityArrayList = professionCat!!
                            }
                            professionCatAdapter!!.updateSearch(tempCityArrayList)

                            if (tempCityArrayList.size > 0) {
                                linNodataFound.visibility = View.GONE

                            } else {
                                linNodataFound.visibility = View.VISIBLE
                            }
                        }
                    }

                    override fun afterTextChanged(s: Editable) {

                    }
                })
            }
        }

        // Type dialog, built like the category one. Its list is professionType, which stays null
        // until a category's done button has run.
        searchOccupationFragLinProType.setOnClickListener {

            if (professionCategoryResponseOrignal != null) {
                val dialog = Dialog(requireActivity())
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setContentView(R.layout.select_area_dialog)

                val etSearch = dialog.findViewById<EditText>(R.id.etSearch)
                val recycler = dialog.findViewById<RecyclerView>(R.id.area_list_rv)
                val done_bt = dialog.findViewById<Button>(R.id.done_btn)
                val cancel_bt = dialog.findViewById<Button>(R.id.cancel_bt)
                val linNodataFound = dialog.findViewById<LinearLayout>(R.id.linNodataFound)
                val noAreaFoundTv = dialog.findViewById<ImageView>(R.id.no_area_found_tv)
                val tvTitleNoData = dialog.findViewById<TextView>(R.id.tv_title_no_data)

                done_bt.text = preferenceManager.getJSONKeyStringObject("done")
                cancel_bt.text = preferenceManager.getJSONKeyStringObject("cancel")
                tvTitleNoData.text = preferenceManager!!.getJSONKeyStringObject("no_data")

                Tools.displayImage(activity, noAreaFoundTv, preferenceManager!!.noDataIcon)


                val areaLayoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)

                recycler.layoutManager = areaLayoutManager
                recycler.itemAnimator = DefaultItemAnimator()
                etSearch.hint = preferenceManager.getJSONKeyStringObject("search_profession_type")

                dialog.setCancelable(false)
                // This dialog uses spsEditText without a null check.
                spsEditText = dialog.findViewById(R.id.spEditText)
                spsEditText!!.SetHint(preferenceManager.getJSONKeyStringObject("search_profession_type"))
                spsEditText!!.SetUses(false, true)

                // Needs a picked type. After Tools.vpn returns true the alert shows but filtering
                // still runs. setSearch then keeps rows matching both the category found by
                // proffCatPos and pType.
                done_bt.setOnClickListener {
                    if (pType != null && pType!!.length > 0) {

                        dialog.dismiss()
                        searchOccupationFragTvProfessiontype.text = "" + pType
                        Tools.hideSoftKeyboard(requireActivity())

                            if(Tools.vpn(context)){

                                val alertDialog = AlertDialog.Builder(requireActivity())
                                alertDialog.setMessage(preferenceManager.getJSONKeyStringObject("something_went_wrong_please_try_again_later"))
                                alertDialog.setPositiveButton(preferenceManager.getJSONKeyStringObject("retry")) { dialog, which ->

                                }
                                alertDialog.show()

                            }

                        for (i in professionCategoryResponseOrignal!!.category.indices) {
                            if (professionCategoryResponseOrignal!!.category[i].categoryId.equals("" + proffCatPos, true)) {
                                setSearch(professionCategoryResponseOrignal!!.category[i].categoryIndustry, pType!!)
                                break
                            }
                        }
                    } else {
                        // Example: a category whose categoryId does not parse gets id 0, so the
                        // user is asked to pick a category even after clicking one.
                        if (profeSeleId == 0) {
                            Tools.toast(context, preferenceManager.getJSONKeyStringObject("please_first_select_profession_category"), Toast.LENGTH_LONG)
                        } else {
                            Tools.toast(context, preferenceManager.getJSONKeyStringObject("select_your_profession_type"), Toast.LENGTH_LONG)
                        }
                    }
                }

                cancel_bt.setOnClickListener { dialog.dismiss() }

                dialog.show()

                // A new adapter over professionType on each opening. The current type label is
                // passed along with -1.
                if (professionType != null) {
                    professionTypeAdapter = EmployeeTypeAdapter(requireActivity(),
                            professionType, -1, searchOccupationFragTvProfessiontype.text.toString())
                    // Stores the clicked type's name and id. Filtering waits until done is
                    // pressed.
                    professionTypeAdapter!!.setOnItemClickListener { pa, proSubId, proSubPo ->
                        pType = pa
                        professionTypeAdapter!!.selectedItem(pa)
                        profeSubSelId = proSubId

                        Tools.hideSoftKeyboard(requireActivity())
                    }

                    recycler.adapter = professionTypeAdapter
                }

                // Same case-insensitive substring filter as the category dialog, applied to the
                // type rows.
                spsEditText?.setOnChangeTextListener {
                    val search = spsEditText?.GetText()

                    if (professionType != null) {
                        var tempCityArrayList: MutableList<EmployeeTypeHelper> = ArrayList()
                        if (search!!.length > 0) {
                            for (i in professionType!!.indices) {
                                if (professionType!![i].name.lowercase().contains(search.lowercase())) {
                                    tempCityArrayList.add(professionType!![i])
                                }
                            }
                        } else {
                            tempCityArrayList = professionType!!
                        }
                        professionTypeAdapter!!.updateSearch(tempCityArrayList)

                        if (tempCityArrayList.size > 0) {
                            linNodataFound.visibility = View.GONE

                        } else {
                            linNodataFound.visibility = View.VISIBLE
                        }
                    }
                }

                // The dialog's own field again. As in the category dialog, a change with count 0
                // restores the full type list.
                etSearch.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        if (professionType != null) {
                            var tempCityArrayList: MutableList<EmployeeTypeHelper> = ArrayList()
                            if (count > 0) {
                                for (i in professionType!!.indices) {
                                    if (professionType!![i].name.lowercase(Locale.getDefault()).contains(s.toString().lowercase(Locale.getDefault()))) {
                                        tempCityArrayList.add(professionType!![i])
                                    }
                                }
                                Tools.log("##", "XX = " + tempCityArrayList.size)
                            } else {
                                tempCityArrayList = professionType!!
                            }
                            professionTypeAdapter!!.updateSearch(tempCityArrayList)

                            if (tempCityArrayList.size > 0) {
                                linNodataFound.visibility = View.GONE

                            } else {
                                linNodataFound.visibility = View.VISIBLE
                            }
                        }
                    }

                    override fun afterTextChanged(s: Editable) {

                    }
                })
            }
        }

        // Resets all filters through the remove-filter row's click handler, then fetches again.
        // The spinner stays on until restore() sets isRefreshing to false.
        searchOccupationFragSwipe.setOnRefreshListener {
            searchOccupationFragSwipe.isRefreshing = true
            searchOccupationFragLyt_removeFilter.performClick()
            etSearch.text.clear()
            initCode()
        }
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Hides the keyboard on any change of scroll state. activity!! means this listener
                // needs the fragment to be attached.
                Tools.hideSoftKeyboard(activity!!, searchOccupationFragLin_roort)
            }

        }
        searchOccupationFragRecy_data.addOnScrollListener(scrollListener)

    }

    /**
     * Asks for "searchBusiness" with the society, user, unit and language ids. The body goes
     * through GzipUtils.decrypt and then Gson on the io thread, and results arrive on the main
     * thread because restore() touches views.
     */
    private fun initCode() {
        call!!.getOccupationList(
            "searchBusiness", preferenceManager!!.societyId,
                preferenceManager!!.registeredUserId, preferenceManager!!.unitId,  preferenceManager.languageId
        )
                .map { Gson().fromJson(GzipUtils.decrypt(it), OccupationResponse::class.java) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : rx.Observer<OccupationResponse?> {
                    override fun onCompleted() {}
                    // On failure the loading state still ends through restore(), so any cached
                    // listData stays on screen.
                    override fun onError(e: Throwable) {
                        println("error executed$e")
                        restore()
                    }

                    override fun onNext(occupationResponse: OccupationResponse?) {
                        if (occupationResponse != null) {
                            // Saved under the same "occupation" key that onViewCreated reads, so
                            // the next opening shows these rows before any reply.
                            preferenceManager.setObject("occupation", occupationResponse)
                            listData = occupationResponse
                            if (occupationAdapter != null && listData != null) {
                                occupationAdapter!!.update(listData!!.occupation)
                            }
                            restore()
                        } else {
                            restore()
                        }
                    }
                })
    }

    /**
     * Uses a separate service built from VariableBag.COMMON_URL and VariableBag.MAIN_KEY, without
     * the user's credentials.
     */
    private fun getProfessionCat(hasIt: Boolean) {

        val call = RestClient.createService(RestCall::class.java, VariableBag.COMMON_URL,
                VariableBag.MAIN_KEY)

        call!!.getProfessionCat("getCatgory", preferenceManager.societyId , preferenceManager.languageId)
                .map { Gson().fromJson(GzipUtils.decrypt(it), ProfessionCategoryResponse::class.java) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(object : rx.Observer<ProfessionCategoryResponse?> {
                    override fun onCompleted() {}
                    // Errors are dropped. On the first load professionCategoryResponseOrignal then
                    // stays null, and both picker rows ignore clicks.
                    override fun onError(e: Throwable) {}

                    override fun onNext(professionCategoryResponse: ProfessionCategoryResponse?) {
                        if (professionCategoryResponse != null) {
                            preferenceManager.setObject("professionCategoryResponse", professionCategoryResponse)
                            professionCategoryResponseOrignal = professionCategoryResponse
                            // Category list shown in the profession category picker
                            professionCat = ArrayList()
                            // A reply whose status is not the success code, or that has no
                            // categories, still replaces professionCat, but with an empty list.
                            if (professionCategoryResponse.status.equals(VariableBag.SUCCESS_CODE, true) && professionCategoryResponse.category != null) {
                                for (category in professionCategoryResponse.category) {
                                    // Non-numeric ids become 0. "12" gives 12, and "x" gives 0,
                                    // which the type dialog then treats as "no category picked".
                                    professionCat!!.add(EmployeeTypeHelper(category.categoryIndustry, category.categoryId.toIntOrNull() ?: 0, false))
                                }
                            }
                        }
                    }
                })
    }

    /**
     * Filters listData by category, ignoring case, and then by type when one is given. An empty
     * value or the "Select Business" / "Select Business Type" placeholders mean no filter at that
     * level. listData must be non-null. Example: "Retail" with type "" keeps every retail row,
     * while type "Grocery" keeps only retail rows whose sub-category is "grocery".
     */
    private fun setSearch(category: String, type: String) {
        Tools.log("%c ",category)
        Tools.log("%s ",type)
        if (category.length > 0 && !category.equals("Select Business")) {
            val tempProduct = ArrayList<OccupationResponse.Occupation>()
            for (i in listData!!.occupation.indices) {
                if (category.equals(listData!!.occupation[i].businessCategories, ignoreCase = true)) {
                    if (type.length > 0 && !type.equals("Select Business Type")) {
                        if (type.lowercase() == listData!!.occupation[i].businessCategoriesSub.lowercase()) {
                            tempProduct += (listData!!.occupation[i])
                        }
                    } else {
                        tempProduct += (listData!!.occupation[i])
                    }
                }
            }
            // Matches reach the screen only through an existing adapter. Without one, only
            // visibility changes.
            if (tempProduct.size > 0) {
                searchOccupationFragRecy_data.visibility = View.VISIBLE
                searchOccupationFragSwipe.visibility = View.VISIBLE
                searchOccupationFragLinNodataFound.visibility = View.GONE
                searchOccupationFragPs_bar_search.visibility = View.GONE
                if (occupationAdapter != null) {
                    occupationAdapter!!.update(tempProduct)
                }
            } else {
                // No match hides both the list and the swipe layout and shows the no-data view.
                searchOccupationFragRecy_data.visibility = View.GONE
                searchOccupationFragSwipe.visibility = View.GONE
                searchOccupationFragLinNodataFound.visibility = View.VISIBLE
                searchOccupationFragPs_bar_search.visibility = View.GONE
            }
        } else {
            // With no category, the full list is shown again.
            searchOccupationFragRecy_data.visibility = View.VISIBLE
            searchOccupationFragSwipe.visibility = View.VISIBLE
            searchOccupationFragLinNodataFound.visibility = View.GONE
            searchOccupationFragPs_bar_search.visibility = View.GONE

            if (occupationAdapter != null) {
                occupationAdapter!!.update(listData!!.occupation)
            }
        }
    }

    /**
     * Shared end step for both replies and errors. It makes the adapter if none exists, shows the
     * list and search bar, hides the spinner and the no-data view, and stops the refresh
     * indicator.
     */
    private fun restore() {
        // The first reply (no cached list) makes the adapter.
        if (occupationAdapter == null && listData?.occupation != null) {
            occupationAdapter = OccupationAdapter(activity, listData!!.occupation)
            searchOccupationFragRecy_data.adapter = occupationAdapter
        }
        searchOccupationFragRecy_data.visibility = View.VISIBLE
        searchOccupationFragSwipe.visibility = View.VISIBLE
        searchOccupationFragRelativeSearchMember.visibility = View.VISIBLE
        searchOccupationFragLinNodataFound.visibility = View.GONE
        searchOccupationFragPs_bar_search.visibility = View.GONE
        searchOccupationFragSwipe.isRefreshing = false
        // Replaces any filtered rows the adapter held with the full listData. A category filter
        // applied before the reply arrives is dropped from the grid, while the labels keep showing
        // it.
        if (occupationAdapter != null && listData != null) {
            occupationAdapter!!.update(listData!!.occupation)
        }
    }
}
