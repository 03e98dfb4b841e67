/*
 * Lets the user build a product search filter from a keyword, services, a top-level type,
 * sub-categories with attributes, crowd labels, brands and a price range, then saves it through
 * the presenter and closes, starting a result screen for some launch types. initViews binds
 * adapters to field lists that later code fills in place. initData reads the launch extras and
 * asks the presenter for option lists; showData fills those lists and then calls readData, and
 * showSavedData writes a SearchFilterData back into the widgets. Sub-categories and brands come
 * back from picker activities through onActivityResult. The price fields, preset radio buttons and
 * range seek bar all write the same price fields and the lowPrice/heightPrice bounds.
 */
package com.dalrorex.gongxiangApp.ui.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import java.io.Serializable
import com.dalrorex.gongxiangApp.R
import com.dalrorex.gongxiangApp.SampleApplication
import com.dalrorex.gongxiangApp.base.base.NewBaseActivity
import com.dalrorex.gongxiangApp.databinding.ActivitySearchFilterBinding
import com.dalrorex.gongxiangApp.mvp.contract.SearchFilterContract
import com.dalrorex.gongxiangApp.mvp.presenter.Attr
import com.dalrorex.gongxiangApp.mvp.presenter.SearchFilterData
import com.dalrorex.gongxiangApp.mvp.presenter.SearchFilterPresenter
import com.dalrorex.gongxiangApp.shuaxuan.MerChartBrankActivity
import com.dalrorex.gongxiangApp.shuaxuan.MerchartAndCategActivity
import com.dalrorex.gongxiangApp.ui.adapter.SearchKeyyWordAdapter
import com.dalrorex.gongxiangApp.ui.adapter.ServerSelectAdapter
import com.dalrorex.gongxiangApp.ui.adapter.TypeSelectAdapter
import com.dalrorex.gongxiangApp.ui.entity.CategoryCrowBean
import com.dalrorex.gongxiangApp.ui.entity.HotKeyWord
import com.dalrorex.gongxiangApp.ui.entity.KeyWord
import com.dalrorex.gongxiangApp.ui.entity.LabelEntity
import com.dalrorex.gongxiangApp.ui.entity.TypeArrayMerchart
import com.dalrorex.gongxiangApp.ui.entity.TypeArrayMerchart.PartsBean.CategoryBean.AttributeBean
import com.dalrorex.gongxiangApp.ui.findkeyword.library.HistoryAdapter
import com.dalrorex.gongxiangApp.ui.findkeyword.library.HotKeyWordAdapter
import com.dalrorex.gongxiangApp.ui.main.MyFocusActivity
import com.dalrorex.gongxiangApp.ui.merchant.WebViewActivity
import com.dalrorex.gongxiangApp.ui.merchantarea.StoreListActivity
import com.dalrorex.gongxiangApp.ui.search.filter.AttrAdapter
import com.dalrorex.gongxiangApp.ui.search.filter.GridItemData
import com.dalrorex.gongxiangApp.ui.search.filter.GridSelectAdapter
import com.dalrorex.gongxiangApp.util.CommonUtils
import com.dalrorex.gongxiangApp.util.DataHelper
import com.dalrorex.gongxiangApp.util.DialogUtils
import com.dalrorex.gongxiangApp.util.LoggerUtils
import com.dalrorex.gongxiangApp.util.StringUtils
import com.dalrorex.gongxiangApp.widget.SampleTextWatcher
import com.quaderia.base.lib.base.BaseAdapter
import com.quaderia.base.lib.utils.MBundle
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * Screen holding all filter state in the fields below; it also handles taps on attribute rows
 * through onClick.
 */
class SearchFilterActivity : NewBaseActivity<SearchFilterPresenter>(),
    SearchFilterContract.SearchFilterView, BaseAdapter.OnClickListener<AttributeBean> {
    private lateinit var binding: ActivitySearchFilterBinding
    private lateinit var serviceAdapter: ServerSelectAdapter
    private lateinit var typeAdapter: TypeSelectAdapter
    private lateinit var crowAdapter: GridSelectAdapter
    private lateinit var attrAdapter: AttrAdapter

    private lateinit var hotKeywordAdapter: HotKeyWordAdapter
    /**
     * Suggestion chips for the typed text, refilled by showHotKeyword.
     */
    var mSearchadapter: SearchKeyyWordAdapter? = null
    /**
     * Renders mListnew in the recent-history tag view.
     */
    private var mAdapter: HistoryAdapter? = null
    private var etType = 0//1:搜索框，2：最小价格,3:最大价格
    private val serviceDataList: MutableList<GridItemData> = mutableListOf()
    private val typeDataList: MutableList<TypeArrayMerchart> = mutableListOf()
    private val crowDataList: MutableList<GridItemData> = mutableListOf()
    /**
     * Backing list for mSearchadapter; showHotKeyword replaces its contents.
     */
    private var searchKeyWordList: MutableList<HotKeyWord> = mutableListOf()
    /**
     * Hot keywords taken from SampleApplication in initData; this list is never refreshed
     * afterwards.
     */
    private var hotKeyWordList: List<HotKeyWord> = ArrayList()
    /**
     * Full stored history, oldest entry first; SaveKeyHistory appends to it and persists the whole
     * list through DataHelper.
     */
    private var mList: MutableList<KeyWord>? = ArrayList()
    /**
     * At most five newest history entries, newest first, built once in initData.
     */
    private var mListnew: MutableList<KeyWord> = ArrayList()
    /**
     * Last accepted price bounds. They are set by presets or by validated typing, and the seek bar
     * scales between them; heightPrice 0 is treated as "no maximum".
     */
    private var lowPrice = 0
    private var heightPrice = 0
    /**
     * Top-level type id as text; "0" from the type adapter means no top category is chosen.
     */
    private var firstType = ""
    /**
     * Sub-category ids from the category picker; attribute rows are shown only when exactly one id
     * is selected.
     */
    private var secondType = IntArray(0)
    private var secondText = ""
    /**
     * Shared by reference with attrAdapter, so it is always mutated in place and never reassigned.
     */
    private var attrList: MutableList<AttributeBean> = mutableListOf()

    /**
     * Picked brand label and brand ids. brandList is passed to the brand picker for preselection
     * and copied into every saved filter.
     */
    private var brandText = ""
    private var brandList: MutableList<String> = mutableListOf()
    /**
     * Set from the "keyword" extra. When it is non-empty, showSavedData leaves the search box
     * alone.
     */
    private var kw = ""
    /**
     * Passed on as the voice value in every Searchparams built here.
     */
    private var kvoic = ""
    /**
     * Chooses the screen opened by selectParams: 2 opens VoiceResultActivity, 3 opens
     * MyFocusActivity, any other value only saves and finishes.
     */
    private var type = 0
    override fun initPresenter(): SearchFilterPresenter {
        return SearchFilterPresenter()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The binding must be set first, because every later method reaches views through it.
        binding = dataBinding as ActivitySearchFilterBinding
        // Each adapter wraps the list field itself, so showData can refill the lists and then only
        // notify the adapters.
        serviceAdapter = ServerSelectAdapter(this, serviceDataList, true)
        binding.recyclerService.adapter = serviceAdapter
        typeAdapter = TypeSelectAdapter(this, typeDataList, true)
        binding.recyclerType.adapter = typeAdapter
        crowAdapter = GridSelectAdapter(this, crowDataList, false)
        binding.recyclerCrow.adapter = crowAdapter

        attrAdapter = AttrAdapter(this, attrList)
        // Attribute row taps come back to this activity's onClick.
        attrAdapter.setOnClickListener(this)
        binding.recyclerAttr.adapter = attrAdapter
    }

    override fun initData() {
        // A missing bundle or key falls back to "" or 0.
        kw = extraBundle?.getString("keyword") ?: ""
        kvoic = extraBundle?.getString("keyvoid") ?: ""
        type = extraBundle?.getInt("type") ?: 0
        binding.etSearch.setText(kw)

        // Option lists arrive later through showData, which also triggers restoring the saved
        // filter.
        mPresenter.getData()
        mAdapter = HistoryAdapter(this)
        hotKeyWordList = SampleApplication.getListKeyword()
        hotKeywordAdapter = HotKeyWordAdapter(
            this, hotKeyWordList
        )
        binding.tgContainer.setAdapter(hotKeywordAdapter)

        mSearchadapter = SearchKeyyWordAdapter(this, searchKeyWordList)
        binding.tgSearch.setAdapter(mSearchadapter)

        // Focusing the search box opens the suggestion panel (scrollView plus lllserch) and marks
        // the box as active, so a keyboard hide collapses the panel again.
        binding.etSearch.onFocusChangeListener =
            View.OnFocusChangeListener { p0, hasFocus ->
                if (hasFocus) {
                    etType = 1
                    binding.scrollView.visibility = View.VISIBLE
                    binding.lllserch.visibility = View.VISIBLE
                }

            }
        // The price fields only record which one is active; validation happens when the keyboard
        // hides.
        binding.etLowPrice.onFocusChangeListener =
            View.OnFocusChangeListener { p0, hasFocus ->
                if (hasFocus) {
                    etType = 2
                }

            }
        binding.etHeightPrice.onFocusChangeListener =
            View.OnFocusChangeListener { p0, hasFocus ->
                if (hasFocus) {
                    etType = 3
                }

            }
        // Loads the persisted history, which is stored oldest first.
        mList = DataHelper.getKeyWordSF(this)

        // Copies up to five entries from the end of the list, newest first. With 7 entries
        // (indices 0..6), the while loop runs i from 6 down to 2 and adds items 6, 5, 4, 3 and 2.
        // With 3 entries it adds 2, 1 and 0.
        if (mList?.size != 0 && mList?.isNotEmpty()!!) {
            if (mList?.size!! <= 5) {
                for (i in 0 until mList!!.size) {
                    mListnew.add(mList!![mList?.size!! - 1 - i])
                }
            } else {
                var i = mList?.size!! - 1
                while (i >= mList?.size!! - 5) {
                    mListnew.add(mList!![i--])
                }
            }
        } else {
            binding.tvRecently.visibility = View.GONE
            binding.ivDelect.visibility = View.GONE
            binding.tagRecently.visibility = View.GONE
        }
        // The recent-history section is shown and bound only when there is something to list.
        if (mListnew.size > 0) {
            binding.tvRecently.visibility = View.VISIBLE
            binding.ivDelect.visibility = View.VISIBLE
            binding.tagRecently.visibility = View.VISIBLE
            mAdapter!!.setItems(mListnew)
            mAdapter!!.notifyDataSetChanged()
            binding.tagRecently.adapter = mAdapter
        }


    }

    /**
     * The type and brand rows are disabled when they open a picker and become clickable again here
     * when this screen returns.
     */
    override fun onResume() {
        super.onResume()
        binding.llBrand.isClickable = true
        binding.llType.isClickable = true
    }

    /**
     * Replaces the suggestions in place, so the adapter keeps the same list object.
     */
    override fun showHotKeyword(result: List<HotKeyWord>) {
        searchKeyWordList.clear()
        searchKeyWordList.addAll(result)
        mSearchadapter?.setItems(searchKeyWordList)
        mSearchadapter?.notifyDataSetChanged()
    }

    override fun initListeners() {
        // Switches between two modes. Non-empty text shows the store-search row and the suggestion
        // chips and requests suggestions for every change. Empty text brings back the hot and
        // recent sections.
        binding.etSearch.addTextChangedListener(object : SampleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                val isEmpty = TextUtils.isEmpty(s.toString())
                if (!isEmpty) {
                    binding.llStoreSearch.visibility = View.VISIBLE
                    binding.tvHotSearch.visibility = View.GONE
                    binding.tvRecently.visibility = View.GONE
                    binding.ivDelect.visibility = View.GONE
                    binding.tagRecently.visibility = View.GONE
                    binding.tgSearch.visibility = View.VISIBLE
                    binding.tgContainer.visibility = View.GONE
                    binding.tvStore.text = s.toString()
                    mPresenter.requestHotKeyword(this@SearchFilterActivity, s.toString())
                } else {
                    binding.tvHotSearch.visibility = View.VISIBLE
                    binding.tvRecently.visibility = View.VISIBLE
                    binding.ivDelect.visibility = View.VISIBLE
                    binding.tagRecently.visibility = View.VISIBLE
                    binding.tgSearch.visibility = View.GONE
                    binding.tgContainer.visibility = View.VISIBLE
                    binding.llStoreSearch.visibility = View.GONE
                }
            }
        })
        // Returning false leaves the default handling of the editor action in place after the
        // panel is collapsed.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            //点击搜索的时候隐藏软键盘
            if (actionId == EditorInfo.IME_ACTION_GO) {
                binding.scrollView.visibility = View.GONE
                binding.lllserch.visibility = View.GONE
                binding.etSearch.clearFocus()
                CommonUtils.hideSoftInputMethod(binding.etSearch)
            }
            false
        }
        // Opens the store list for the current text in the search box.
        binding.llStoreSearch.setOnClickListener {
            startActivity(StoreListActivity.getIntent(this, binding.etSearch.text.toString()))
        }

        SoftKeyBoardListener.setListener(this, object :
            OnSoftKeyBoardChangeListener {
            override fun keyBoardShow() {

            }

            // The behaviour depends on which field had focus last. For the search box it only
            // collapses the panel. For a price field it validates both prices.
            override fun keyBoardHide() {
                if (etType == 1) {
                    binding.scrollView.visibility = View.GONE
                    binding.lllserch.visibility = View.GONE
                    binding.etSearch.clearFocus()
                } else if (etType == 2 || etType == 3) {
                    val minPrice = binding.etLowPrice.text.toString()
                    if (StringUtils.isNotEmpty(minPrice)) {
                        // The minimum is checked against the stored maximum, and only when that
                        // maximum is set. Example: with heightPrice 399, a typed minimum of 500
                        // shows a toast, restores the old lowPrice into the field and stops before
                        // the maximum is checked.
                        if (minPrice.toInt() > heightPrice && heightPrice != 0) {
                            ToastUtils.showToast("最小价格不能大于最大价格")
                            binding.etLowPrice.setText(lowPrice.toString())
                            return
                        }
                        // lowPrice is updated before the maximum is checked, so the maximum is
                        // compared with the new minimum. Example: minimum 100 and maximum 80 set
                        // lowPrice to 100, and the maximum is then rejected and restored.
                        lowPrice = minPrice.toInt()
                    }
                    val maxPrice = binding.etHeightPrice.text.toString()
                    if (StringUtils.isNotEmpty(maxPrice)) {
                        if (maxPrice.toInt() < lowPrice) {
                            ToastUtils.showToast("最大价格不能小于最小价格")
                            binding.etHeightPrice.setText(heightPrice.toString())
                            return
                        }
                        heightPrice = maxPrice.toInt()
                    }
                    binding.etLowPrice.clearFocus()
                    binding.etHeightPrice.clearFocus()
                    // A preset button stays checked only if both typed prices still match its
                    // exact pair.
                    if (StringUtils.isNotEmpty(minPrice) && StringUtils.isNotEmpty(maxPrice)) {
                        checkInput(minPrice.toInt(), maxPrice.toInt())
                    }
                }
            }
        })
        // Clears both the visible and the full history and persists the empty list, so later saves
        // start from nothing.
        binding.ivDelect.setOnClickListener {
            mListnew.clear()
            mList?.clear()
            DataHelper.setSpKeyword(this, mListnew)
            mAdapter!!.notifyDataSetChanged()
            binding.tvRecently.visibility = View.GONE
            binding.ivDelect.visibility = View.GONE
            binding.tagRecently.visibility = View.GONE
        }

        // A history tag only fills the search box; it is already stored, so it is not saved again.
        // Setting the text also fires the text watcher, which requests suggestions.
        binding.tagRecently.setItemClickListener {
            binding.etSearch.setText(mAdapter!!.getItem(it).Name)
            binding.scrollView.visibility = View.GONE
            binding.lllserch.visibility = View.GONE
            CommonUtils.hideSoftInputMethod(binding.etSearch)
        }

        // Hot keywords and suggestions fill the box, collapse the panel and are added to history
        // when not already present.
        binding.tgContainer.setItemClickListener {
            binding.etSearch.setText(hotKeywordAdapter.getItem(it).name)
            binding.scrollView.visibility = View.GONE
            binding.lllserch.visibility = View.GONE
            CommonUtils.hideSoftInputMethod(binding.etSearch)
            val name: String = hotKeywordAdapter.getItem(it).name
            SaveKeyHistory(name)
        }

        binding.tgSearch.setItemClickListener {
            binding.etSearch.setText(mSearchadapter!!.getItem(it).name)
            binding.scrollView.visibility = View.GONE
            binding.lllserch.visibility = View.GONE
            CommonUtils.hideSoftInputMethod(binding.etSearch)
            val name: String = mSearchadapter!!.getItem(it).name
            SaveKeyHistory(name)
        }

        // Back stores the current selections through the presenter without the price fields and
        // without starting any result screen, then closes. The Searchparams here only collects
        // values before they are copied into the SearchFilterData.
        binding.mBack.setOnClickListener {
            val bean = Searchparams()
            bean.mKeyWord = binding.etSearch.text.toString()
            bean.voice = kvoic
            val tBList = typeAdapter.selectedData
            bean.bTypeid = tBList[0].typeId
            bean.sTypeid = secondType
            bean.attrName = attrList
            val serviceList = serviceAdapter.selectedData
            bean.mServiceId = IntArray(serviceList.size)
            for ((index, item) in serviceList.withIndex()) {
                // The service adapter holds the ServiceBean objects that showData put in; their
                // string ids are converted to Int.
                bean.mServiceId!![index] = (item as CategoryCrowBean.ServiceBean).id.toInt()
            }
            bean.mBrank = Array(brandList.size) { "" }
            for ((index, item) in brandList.withIndex()) {
                bean.mBrank!![index] = item
            }

            val crowList = crowAdapter.selectedData
            bean.mCrowdId = IntArray(crowList.size)
            for ((index, item) in crowList.withIndex()) {
                bean.mCrowdId!![index] = (item as LabelEntity).id.toInt()
            }
            val data = SearchFilterData()
            data.serviceId = bean.mServiceId
            data.firstType = bean.bTypeid
            data.firstText = tBList[0].typeName
            data.secondTypes = bean.sTypeid
            data.secondText = secondText
            data.brandText = binding.tvBrank.text.toString()
            data.brandIds = Array(brandList.size) { "" }
            for ((index, item) in brandList.withIndex()) {
                data.brandIds!![index] = item
            }
            data.crow = bean.mCrowdId
            data.attrs = ArrayList()
            for (item in attrList) {
                data.attrs!!.add(Attr(item.name, item.id, item.value, item.options))
            }
            mPresenter.saveData(data)
            finish()
        }
        // Clears both bounds and fields, moves the seek bar to its full 0..100 slice range and
        // unchecks the presets. It then applies an empty SearchFilterData so that every selection
        // and the search text (unless kw was given) are reset.
        binding.tvReset.setOnClickListener {
            lowPrice = 0
            heightPrice = 0
            binding.etHeightPrice.setText("")
            binding.etLowPrice.setText("")
            binding.priceSeekBar.setMaxCurrentSlice(100)
            binding.priceSeekBar.setMinCurrentSlice(0)
            binding.rgPrice.clearCheck()
            showSavedData(SearchFilterData())
        }
        // A change in the type list invalidates everything that depends on the old top category:
        // sub-categories, their text, attributes and crowd selection.
        binding.recyclerType.setRecyclerListener {
            binding.tvType.hint = "选择"
            secondText = ""
            binding.tvType.text = secondText
            secondType = IntArray(0)
            attrList.clear()
            crowAdapter.clearSelect()
            binding.recyclerAttr.visibility = View.GONE
        }
        // The category picker needs a chosen top-level type. It receives the current sub-category
        // ids so it can preselect them, and its result comes back as REQ_CODE_TYPE.
        binding.llType.setOnClickListener {
            val tBList = typeAdapter.selectedData
            firstType = tBList[0].typeId.toString()
            if (firstType == "0") {
                showMsg("请先选择商品大类")
                return@setOnClickListener
            }
            binding.llType.isClickable = false;
            startActForResult(
                MerchartAndCategActivity::class.java,
                REQ_CODE_TYPE,
                MBundle.getInstance()
                    .put("dType", firstType)
                    .put("cateName", tBList[0].typeName)
                    .put("secondType", secondType as Serializable).genBundle()
            )

        }
        // The brand picker receives the current brand ids; its result comes back as
        // REQ_CODE_BRAND.
        binding.llBrand.setOnClickListener {
            binding.llBrand.isClickable = false;
            startActForResult(
                MerChartBrankActivity::class.java,
                REQ_CODE_BRAND,
                MBundle.getInstance()
                    .put("ids", ArrayList(brandList))
                    .genBundle()
            )

        }
        // Clears the brand ids and the displayed label, so the next save carries no brands.
        binding.ivClean.setOnClickListener {
            brandList.clear()
            binding.tvBrank.text = ""
            binding.ivClean.visibility = View.GONE
        }
        // Collapsing the panel here also runs the search right away, the same as tvConfirm.
        binding.lllserch.setOnClickListener {
            binding.scrollView.visibility = View.GONE
            binding.lllserch.visibility = View.GONE
            CommonUtils.hideSoftInputMethod(binding.etSearch)
            selectParams(true)
            SaveKeyHistory(binding.etSearch.text.toString())
        }
        // Both buttons search and save the keyword. They differ only in the flag, which
        // selectParams stores as "isSearchChu" when type is 2.
        binding.tvConfirm.setOnClickListener {
            selectParams(true)
            SaveKeyHistory(binding.etSearch.text.toString())

        }
        binding.tvMiaoShu.setOnClickListener {
            selectParams(false)
            SaveKeyHistory(binding.etSearch.text.toString())

        }
        // Opens a fixed tutorial page in the in-app web view.
        binding.imTeach.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", "https://tutorials.example/html/searchTutorials.html")
            startActivity(intent)
        }
        // Each preset writes its pair into both fields and into the bounds. It is applied only
        // when the reported button is actually checked.
        binding.rgPrice.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbPriceRange1 -> {
                    if (binding.rbPriceRange1.isChecked) {
                        binding.etLowPrice.setText("50")
                        binding.etHeightPrice.setText("399")
                        lowPrice = 50
                        heightPrice = 399
                    }
                }

                R.id.rbPriceRange2 -> {
                    if (binding.rbPriceRange2.isChecked) {
                        binding.etLowPrice.setText("200")
                        binding.etHeightPrice.setText("899")
                        lowPrice = 200
                        heightPrice = 899
                    }

                }

                R.id.rbPriceRange3 -> {
                    if (binding.rbPriceRange3.isChecked) {
                        binding.etLowPrice.setText("500")
                        binding.etHeightPrice.setText("2000")
                        lowPrice = 500
                        heightPrice = 2000
                    }
                }

                R.id.rbPriceRange4 -> {
                    if (binding.rbPriceRange4.isChecked) {
                        binding.etLowPrice.setText("999")
                        binding.etHeightPrice.setText("9999")
                        lowPrice = 999
                        heightPrice = 9999
                    }
                }
            }
        }
        // Maps the 0..100 slider positions onto the current bounds, using 999 when no maximum is
        // set. The bounds themselves stay unchanged, so later drags scale over the same span.
        binding.priceSeekBar.setOnRangeChooseListener { minSlider, maxSlider ->
            if (heightPrice == 0) {
                heightPrice = 999
            }
            // A span of zero or less would give a zero or negative step, so the drag is ignored.
            if ((heightPrice - lowPrice) <= 0) {
                return@setOnRangeChooseListener
            }
            // Example: bounds 50..399 give a step of 3.49. minSlider 20 gives 50 + 69.8 = 119.8,
            // shown as "119". maxSlider 80 gives 399 - 20 × 3.49 = 329.2, shown as "329".
            val lowStep = (heightPrice - lowPrice) / 100f
            val minPrice = lowStep * minSlider + lowPrice
            // Results outside the bounds are clamped to them before display; the values are
            // truncated, not rounded.
            if (minPrice < lowPrice) {
                binding.etLowPrice.setText(lowPrice.toString())
            } else {
                binding.etLowPrice.setText("${minPrice.toInt()}")
            }
            val maxPrice = heightPrice - (100f - maxSlider) * lowStep
            if (maxPrice > heightPrice) {
                binding.etHeightPrice.setText("$heightPrice")
            } else {
                binding.etHeightPrice.setText("${maxPrice.toInt()}")
            }
            LoggerUtils.i("最小值$lowPrice,最大值$heightPrice,选中的小值：$minPrice,选中的大值：$maxPrice,min:$minSlider,max$maxSlider")
        }
    }

    /**
     * Only ever unchecks. Each preset whose exact pair differs is cleared. For example, (50, 399)
     * leaves rbPriceRange1 as it is and clears the other three.
     */
    private fun checkInput(price1: Int, price2: Int) {
        if (price1 != 50 || price2 != 399) {
            binding.rbPriceRange1.isChecked = false
        }
        if (price1 != 200 || price2 != 899) {
            binding.rbPriceRange2.isChecked = false
        }
        if (price1 != 500 || price2 != 2000) {
            binding.rbPriceRange3.isChecked = false
        }
        if (price1 != 999 || price2 != 9999) {
            binding.rbPriceRange4.isChecked = false
        }
    }

    /**
     * Adds the keyword once, by exact name match, at the end of the full history and persists the
     * whole list. A keyword that is already present is not moved.
     */
    fun SaveKeyHistory(keyword: String) {
        var alreadySaved = false
        for (i in mList?.indices!!) {
            if (mList!![i].Name == keyword) {
                alreadySaved = true
            }
        }
        if (!alreadySaved) {
            val keyWord1 = KeyWord()
            keyWord1.Name = keyword
            mList!!.add(keyWord1)
            DataHelper.setSpKeyword(this@SearchFilterActivity, mList)
        }

    }

    /**
     * Builds Searchparams from the widgets and mirrors them into a SearchFilterData that the
     * presenter saves. It then opens the screen chosen by type and finishes in every case. Prices
     * come from the text fields, so seek bar and preset values are included, and a blank field
     * leaves the Searchparams default.
     */
    fun selectParams(isSearchType: Boolean) {
        val searchparams = Searchparams()
        if (StringUtils.isNotEmpty(binding.etLowPrice.text.toString())) {
            searchparams.lowPrice = binding.etLowPrice.text.toString().toInt()
        }
        if (StringUtils.isNotEmpty(binding.etHeightPrice.text.toString())) {
            searchparams.heightPrice = binding.etHeightPrice.text.toString().toInt()
        }
        searchparams.mKeyWord = binding.etSearch.text.toString()
        searchparams.voice = kvoic
        searchparams.sTypeid = secondType
        searchparams.attrName = attrList
        val serviceList = serviceAdapter.selectedData
        searchparams.mServiceId = IntArray(serviceList.size)
        for ((index, item) in serviceList.withIndex()) {
            searchparams.mServiceId!![index] = (item as CategoryCrowBean.ServiceBean).id.toInt()
        }
        val tBList = typeAdapter.selectedData
        searchparams.bTypeid = tBList[0].typeId
        searchparams.mBrank = Array(brandList.size) { "" }
        for ((index, item) in brandList.withIndex()) {
            searchparams.mBrank!![index] = item
        }
        val crowList = crowAdapter.selectedData
        searchparams.mCrowdId = IntArray(crowList.size)
        for ((index, item) in crowList.withIndex()) {
            searchparams.mCrowdId!![index] = (item as LabelEntity).id.toInt()
        }
        val data = SearchFilterData()
        data.serviceId = searchparams.mServiceId
        data.firstType = searchparams.bTypeid
        data.firstText = tBList[0].typeName
        data.secondTypes = searchparams.sTypeid
        data.secondText = secondText
        data.lowPrice = searchparams.lowPrice
        data.heightPrice = searchparams.heightPrice
        data.brandText = binding.tvBrank.text.toString()
        data.brandIds = Array(brandList.size) { "" }
        for ((index, item) in brandList.withIndex()) {
            data.brandIds!![index] = item
        }
        data.crow = searchparams.mCrowdId
        data.attrs = ArrayList()
        for (item in attrList) {
            data.attrs!!.add(Attr(item.name, item.id, item.value, item.options))
        }
        mPresenter.saveData(data)
        if (type == 2) {
            startActivity(VoiceResultActivity.getIntent(this, searchparams, true))
            // Stores which button started the search, for the voice result flow.
            DataHelper.setBooleanSF(this, "isSearchChu", isSearchType);
        } else if (type == 3) {
            startActivity(
                Intent(this, MyFocusActivity::class.java).putExtra("data", searchparams)
            )
        }
        finish()
    }

    /**
     * The lists are filled before readData is called, because restoring a saved filter turns ids
     * into positions by searching these lists.
     */
    override fun showData(
        typeOptions: List<TypeArrayMerchart>,
        serviceOptions: List<CategoryCrowBean.ServiceBean>, crowOptions: List<LabelEntity>
    ) {
        serviceDataList!!.clear()
        serviceDataList.addAll(serviceOptions)
        serviceAdapter.notifyDataSetChanged()

        typeDataList!!.clear()
        typeDataList.addAll(typeOptions)
        typeAdapter.notifyDataSetChanged()

        crowDataList!!.clear()
        crowDataList.addAll(crowOptions)
        crowAdapter.notifyDataSetChanged()
        mPresenter.readData()
        // ivClean is visible only while a brand label is held.
        if (brandText.length > 0) {
            binding.ivClean.visibility = View.VISIBLE
        } else {
            binding.ivClean.visibility = View.GONE
        }

    }

    /**
     * Each part of the filter is set when present and reset when null. This lets an empty
     * SearchFilterData act as a full reset.
     */
    override fun showSavedData(data: SearchFilterData) {
        // A keyword passed in at launch wins over the saved one, so the search box is left as
        // initData set it.
        if (kw.isNotEmpty() && kw.isNotEmpty()) {
        } else if (data.keyword == null || data.keyword!!.isEmpty()) {
            binding.etSearch.setText("")
        } else {
            binding.etSearch.setText(data.keyword)
        }

        if (data.serviceId != null) {
            // Saved ids are turned into adapter positions before selection.
            serviceAdapter.select(getIndexs(data.serviceId!!, serviceDataList))
        } else {
            serviceAdapter.clearSelect()
        }
        if (data.firstType != null) {
            firstType = "" + data.firstType
            typeAdapter.select(getIndexsByType(intArrayOf(data.firstType!!), typeDataList))
        } else {
            firstType = ""
            typeAdapter.clearSelect()
        }
        // Non-positive prices leave the fields untouched rather than writing 0.
        if (data.lowPrice > 0) {
            binding.etLowPrice.setText("" + data.lowPrice)
        }
        if (data.heightPrice > 0) {
            binding.etHeightPrice.setText("" + data.heightPrice)
        }
        if (data.crow != null) {
            crowAdapter.select(getIndexs(data.crow!!, crowDataList))
        } else {
            crowAdapter.clearSelect()
        }
        if (data.secondTypes != null) {
            secondType = data.secondTypes!!
        } else {
            secondType = IntArray(0)
        }
        if (data.secondText != null) {
            secondText = data.secondText!!
            binding.tvType.text = secondText
        } else {
            secondText = ""
            binding.tvType.text = secondText
        }
        if (data.attrs != null) {
            attrList.clear()
            for (item in data.attrs!!) {
                // Saved Attr entries are rebuilt as AttributeBean. Its constructor takes key,
                // options, id and value, while Attr is built from name, id, value and options.
                attrList.add(AttributeBean(item.key, item.options, item.id, item.value))
            }
            attrAdapter.notifyDataSetChanged()
            // As with the picker result, attributes are kept only for a single sub-category.
            if (secondType.size == 1) {
                binding.recyclerAttr.visibility = View.VISIBLE
            } else {
                binding.recyclerAttr.visibility = View.GONE
                attrList.clear()
                attrAdapter.notifyDataSetChanged()
            }
        } else {
            attrList.clear()
            attrAdapter.notifyDataSetChanged()
        }
        if (data.brandText != null) {
            brandText = data.brandText!!
            binding.tvBrank.text = brandText
        } else {
            brandText = ""
            binding.tvBrank.text = brandText
        }
        if (data.brandIds != null) {
            brandList.clear()
            brandList.addAll(data.brandIds!!.toMutableList())
        } else {
            brandList.clear()
        }
    }

    /**
     * Any result other than RESULT_OK is ignored, so the previous selections stay in place.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQ_CODE_M_TYPE -> {
                    // A new top-level type invalidates the sub-categories and attributes chosen
                    // for the old one.
                    firstType = data?.getStringExtra("id") ?: ""
                    secondText = ""
                    binding.tvType.setText(secondText)
                    secondType = IntArray(0)
                    binding.recyclerAttr.visibility = View.GONE
                    attrList.clear()
                    attrAdapter.notifyDataSetChanged()
                }

                REQ_CODE_TYPE -> {
                    // Missing extras fall back to empty values. The attribute list is filled
                    // before the single-category check, which may empty it again.
                    secondType = data?.getIntArrayExtra("categoryId") ?: IntArray(0)
                    secondText = data?.getStringExtra("categoryText") ?: ""
                    binding.tvType.text = secondText
                    attrList.clear()
                    attrList.addAll(
                        data?.getParcelableArrayListExtra<AttributeBean>("attributeBean")
                            ?: arrayListOf()
                    )
                    attrAdapter.notifyDataSetChanged()
                    if (secondType.size == 1) {
                        binding.recyclerAttr.visibility = View.VISIBLE
                    } else {
                        binding.recyclerAttr.visibility = View.GONE
                        attrList.clear()
                        attrAdapter.notifyDataSetChanged()
                    }
                }

                REQ_CODE_BRAND -> {
                    // Brand label and ids are replaced together, and ivClean follows the label.
                    brandText = data?.getStringExtra("brankText") ?: ""
                    brandList.clear()
                    brandList.addAll(data?.getStringArrayExtra("brandIds") ?: arrayOf<String>())
                    binding.tvBrank.text = brandText
                    if (brandText.length > 0) {
                        binding.ivClean.visibility = View.VISIBLE
                    } else {
                        binding.ivClean.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Opens the option dialog for the tapped attribute and joins the chosen strings with commas;
     * for example, ["S", "M", "L"] gives "S,M,L". Only that row is then refreshed.
     */
    override fun onClick(position: Int, item: AttributeBean) {
        DialogUtils.showAttrOptionDialog(this, item) {
            val attrValue = StringBuilder()
            it.forEachIndexed { index, s ->
                attrValue.append(s)
                if (index < it.size - 1) {
                    attrValue.append(",")
                }
            }
            attrList[position].value = attrValue.toString()
            attrAdapter.notifyItemChanged(position)
        }
    }

    /**
     * For each id, finds the first position whose id() text equals it. Example: ids [7, 3] against
     * items with ids "3", "5", "7" gives [2, 0]. An id with no match leaves 0 in its slot.
     */
    private fun getIndexs(
        selectIdArray: IntArray,
        label: List<GridItemData>
    ): IntArray {
        val indexs = IntArray(selectIdArray.size)
        for (i in selectIdArray.indices) {
            for (j in label.indices) {
                if (label[j].id().contentEquals(selectIdArray[i].toString())) {
                    indexs[i] = j
                    break
                }
            }
        }
        return indexs
    }

    /**
     * Same lookup as getIndexs, but it reads TypeArrayMerchart.id.
     */
    private fun getIndexsByType(
        selectIdArray: IntArray,
        label: List<TypeArrayMerchart>
    ): IntArray {
        val indexs = IntArray(selectIdArray.size)
        for (i in selectIdArray.indices) {
            for (j in label.indices) {
                if (label[j].id.contentEquals(selectIdArray[i].toString())) {
                    indexs[i] = j
                    break
                }
            }
        }
        return indexs
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_search_filter
    }

    /**
     * The request codes tell the picker results apart in onActivityResult. genIntent writes the
     * extras that initData reads.
     */
    companion object {
        private const val REQ_CODE_M_TYPE = 257
        private const val REQ_CODE_TYPE = 258
        private const val REQ_CODE_BRAND = 259
        fun genIntent(context: Context, keyword: String?, keyvoid: String?, type: Int): Intent {
            return Intent(context, SearchFilterActivity::class.java)
                .putExtra("keyword", keyword)
                .putExtra("keyvoid", keyvoid).putExtra("type", type)
        }
    }
}
