/*
 * Loads and edits the grid-connection and roof details of one cost project, then sends them back
 * either checked (submit) or unchecked (temporary save). When the fragment becomes visible it
 * reads the project status from the cache, and status "2" makes every input read-only. While
 * isQuery is still true, it fetches the grid-point and tilt-angle option lists first and only then
 * loads the saved project, so saved ids can be turned into labels. Each choice is held twice: as a
 * highlighted yes/no button or a picker label on screen, and as an int field (0 unset, 1 yes, 2
 * no, or an option id) that submit reads.
 */
package com.obbetia.calculation.view.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obbetia.calculation.R;
import com.obbetia.calculation.R2;
import com.obbetia.calculation.bean.BaseInfoBean;
import com.obbetia.calculation.bean.DefaultConfigBean;
import com.obbetia.calculation.bean.SelectTypeBean;
import com.obbetia.calculation.http.CalculationNetUtils;
import com.obbetia.calculation.view.adapter.RoofTypeAdapter;
import com.obbetia.calculation.view.callback.TemporaryStorage;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.base.BaseFragment;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.DialogUtils;
import com.obbetia.sharedlibrary.utils.EditTextUtil;
import com.obbetia.sharedlibrary.utils.SpacesItemDecoration;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements TemporaryStorage so the host can call temporary() to save unfinished input without
 * validation.
 */
public class OnGridFragment extends BaseFragment implements TemporaryStorage {
    @BindView(R2.id.mBaseLadderYes)
    TextView mBaseLadderYes;//是否有爬梯-是
    @BindView(R2.id.mBaseLadderNo)
    TextView mBaseLadderNo;//是否有爬梯-否
    @BindView(R2.id.mOnGridConnectionTypeBut)
    LinearLayout mOnGridConnectionTypeBut;//并网方式
    @BindView(R2.id.mOnGridConnectionType)
    TextView mOnGridConnectionType;//并网方式
    @BindView(R2.id.mBaseInformationRoofingTypeList)
    RecyclerView mBaseInformationRoofingTypeList;
    /**
     * Holds one SelectTypeBean per entry of roofTypes, in that order. Adapter position + 1 is the
     * roof type id, which both queryBaseInfo and submit use.
     */
    private RoofTypeAdapter mRoofTypeAdapter;
    @BindView(R2.id.mBaseColorSteelTileAreaTitleLayout)
    LinearLayout mBaseColorSteelTileAreaTitleLayout;//彩钢瓦面积标题
    @BindView(R2.id.mBaseColorSteelTileArea)
    EditText mBaseColorSteelTileArea;//彩钢瓦面积
    @BindView(R2.id.mBaseColorSteelTileAreaLayout)
    LinearLayout mBaseColorSteelTileAreaLayout;//彩钢瓦面积
    @BindView(R2.id.mBaseConcreteAreaTitleLayout)
    LinearLayout mBaseConcreteAreaTitleLayout;//混凝土面积标题
    @BindView(R2.id.mBaseConcreteArea)
    EditText mBaseConcreteArea;//混凝土面积
    @BindView(R2.id.mBaseConcreteAreaLayout)
    LinearLayout mBaseConcreteAreaLayout;//混凝土面积
    @BindView(R2.id.mTraditionalInstallationYes)
    TextView mTraditionalInstallationYes;//是否是传统方式安装-是
    @BindView(R2.id.mTraditionalInstallationNo)
    TextView mTraditionalInstallationNo;//是否是传统方式安装-否
    @BindView(R2.id.mDomeAngleLayout)
    LinearLayout mDomeAngleLayout;
    @BindView(R2.id.mDomeAngleTitle)
    TextView mDomeAngleTitle;
    @BindView(R2.id.mDomeAngleYes)
    TextView mDomeAngleYes;//彩钢瓦屋面是否有弧度-是
    @BindView(R2.id.mDomeAngleNo)
    TextView mDomeAngleNo;//彩钢瓦屋面是否有弧度-否
    @BindView(R2.id.mHighPressureConnectionPoint)
    TextView mHighPressureConnectionPoint;//高压并网点数
    @BindView(R2.id.mHorizontalInclinationAngleBut)
    LinearLayout mHorizontalInclinationAngleBut;//水平倾角角度
    @BindView(R2.id.mHorizontalInclinationAngleTitle)
    TextView mHorizontalInclinationAngleTitle;//水平倾角角度-标题
    @BindView(R2.id.mHorizontalInclinationAngleTips)
    TextView mHorizontalInclinationAngleTips;//水平倾角角度
    @BindView(R2.id.mHorizontalInclinationAngle)
    TextView mHorizontalInclinationAngle;//水平倾角角度
    @BindView(R2.id.mCableAverageRoute)
    EditText mCableAverageRoute;//单根电缆平均路由
    @BindView(R2.id.mHighPressureConnectionPointTitle)
    LinearLayout mHighPressureConnectionPointTitle;//高压并网点数-标题
    @BindView(R2.id.mHighPressureConnectionPointBut)
    LinearLayout mHighPressureConnectionPointBut;//高压并网点数
    @BindView(R2.id.mBaseInformationReassuredNum)
    EditText mBaseInformationReassuredNum;//基本信息 拟建电站建筑物数量
    @BindView(R2.id.mRoofFrameHeightTitle)
    LinearLayout mRoofFrameHeightTitle;//屋架是否有架高
    @BindView(R2.id.mRoofFrameHeightYes)
    TextView mRoofFrameHeightYes;//屋架是否有架高 是
    @BindView(R2.id.mRoofFrameHeightNo)
    TextView mRoofFrameHeightNo;//屋架是否有架高 否
    @BindView(R2.id.mRoofFrameHeightLayout)
    LinearLayout mRoofFrameHeightLayout;
    @BindView(R2.id.mBuildingAverageHeight)
    EditText mBuildingAverageHeight;//建筑平均高度
    @BindView(R2.id.mBaseCleanYes)
    TextView mBaseCleanYes;//是否添加清洗系统 是
    @BindView(R2.id.mBaseCleanNo)
    TextView mBaseCleanNo;//是否添加清洗系统 否
    @BindView(R2.id.mConcreteHeightTitle)
    LinearLayout mConcreteHeightTitle;//混凝土屋架高度-标题
    @BindView(R2.id.mConcreteHeightBut)
    LinearLayout mConcreteHeightBut;//屋架高度底部选择
    @BindView(R2.id.mConcreteHeightTips)
    TextView mConcreteHeightTips;//混凝土屋架高度
    @BindView(R2.id.mConcreteHeight)
    TextView mConcreteHeight;//混凝土屋架高度

    @BindView(R2.id.mOnGridBotLayout)
    FrameLayout mOnGridBotLayout;

    /**
     * Built from roofTypes in initData and handed to the adapter. Only titles are set, so every
     * entry starts unselected.
     */
    private ArrayList<SelectTypeBean> roofingTypes = new ArrayList<>();

    private ArrayList<String> onGridConnectionTypes = new ArrayList<>();//并网方式
    /**
     * Stays 0 until a value is loaded or picked. The picker sets it to index + 1, so index 0 gives
     * 1 and index 1 gives 2.
     */
    private int gridWay;//并网方式 1、高压并网 2、低压并网
    /**
     * Holds an id from bdList, not a picker index. It is checked only when gridWay is 1.
     */
    private int gridPoint;//并网点数

    /**
     * Each HWBean list has a String list in the same order that holds its labels. A picker index
     * chosen from the label list is used to read the id from the bean list, so the two lists must
     * stay parallel.
     */
    private ArrayList<DefaultConfigBean.HWBean> bdList = new ArrayList<>();//并网点数
    private ArrayList<String> bdListString = new ArrayList<>();//并网点数
    private ArrayList<DefaultConfigBean.HWBean> jdList = new ArrayList<>();//水平倾角角度
    private ArrayList<String> jdListString = new ArrayList<>();//水平倾角角度
    /**
     * Filled by queryConcreteHeight for the current inclinationType. An empty response keeps the
     * previous entries.
     */
    private ArrayList<DefaultConfigBean.HWBean> heightList = new ArrayList<>();//屋架高度
    private ArrayList<String> heightListString = new ArrayList<>();//屋架高度
    /**
     * Set to true the first time the fragment is shown and never set back to false. It keeps
     * temporary() from saving a form that was never opened.
     */
    private boolean fragmentIsShow = false;

    /**
     * The order here fixes the roof type ids: index 0 is id 1 (colour steel tile) and index 1 is
     * id 2 (concrete). queryBaseInfo reads ids back as index + 1, and upDataRoofingTypeUi matches
     * these exact titles.
     */
    private String[] roofTypes = new String[]{"彩钢瓦", "混凝土", "车棚", "阳光棚"};
    /**
     * Replaced by the server's list in queryBaseInfo. submit clears it and fills it again from the
     * adapter's selections.
     */
    private ArrayList<Integer> roofTypeLists = new ArrayList<>();
    private OnSubmit mOnSubmit;
    /**
     * Read again from the cache each time the fragment becomes visible. The value "2" locks the
     * form.
     */
    private String status;//2查询项目
    /**
     * Cleared only after queryBaseInfo succeeds. A failed config or base-info request leaves it
     * true, so the next visibility tries again.
     */
    private boolean isQuery = true;

    /**
     * The yes/no fields below share one encoding: 0 means not chosen, 1 means yes, 2 means no.
     * submit rejects 0 for every required one.
     */
    private int ladderType = 0;//是否有爬梯

    private int isTradition;//是否是传统方式安装
    private int isRiseAngle;//彩钢瓦屋面是否有弧度
    private int isHigh;//屋架是否有架高
    /**
     * An id from heightList. It is reset to 0 whenever a different tilt angle is picked, because
     * the height options depend on the angle.
     */
    private int highType;//屋架架高为有时、架高高度
    /**
     * An id from jdList, where 0 means no angle chosen. The concrete height button refuses to
     * query while it is 0.
     */
    private int inclinationType;//水平倾角角度
    private int isClean;//是否添加清洗系统
    /**
     * The project code. It is read once in initData and used by queryBaseInfo and submit.
     */
    private String code;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_on_grid;
    }

    @Override
    protected void initViews() {
        EditTextUtil.afterDotTwo(mBuildingAverageHeight);//建筑平均高度
        EditTextUtil.afterDotTwo(mBaseColorSteelTileArea);//彩钢瓦面积
        EditTextUtil.afterDotTwo(mBaseConcreteArea);//混凝土面积
    }

    @Override
    protected void initData() {
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(10);
        mRoofTypeAdapter = new RoofTypeAdapter(getActivity());
        mBaseInformationRoofingTypeList.addItemDecoration(spacesItemDecoration);
        mBaseInformationRoofingTypeList.setAdapter(mRoofTypeAdapter);
        // The list is cleared first so that a repeated initData does not add the four roof types
        // twice.
        roofingTypes.clear();
        for (int i = 0; i < roofTypes.length; i++) {
            SelectTypeBean bean = new SelectTypeBean();
            bean.title = roofTypes[i];
            roofingTypes.add(bean);
        }
        mRoofTypeAdapter.clear();
        mRoofTypeAdapter.addAll(roofingTypes);
        mRoofTypeAdapter.notifyDataSetChanged();

        onGridConnectionTypes.add("高压并网");
        onGridConnectionTypes.add("低压并网");

        // Read here rather than on visibility, so the code must already be in the cache when the
        // data is initialised.
        code = BaseApplication.getACache().getAsString("cost_code");

        // In query status "2" taps are ignored. Otherwise the tapped item's selection is flipped
        // from the isSelect value passed in, and upDataRoofingTypeUi shows or hides the matching
        // sections and clears the inputs of any type that was deselected.
        mRoofTypeAdapter.setItemClickListener((position, isSelect) -> {
            if ("2".equals(status)) {
                return;
            }
            ((SelectTypeBean) mRoofTypeAdapter.getItem(position)).isSelect = !isSelect;
            mRoofTypeAdapter.notifyDataSetChanged();
            upDataRoofingTypeUi();
        });
    }

    /**
     * Fetches the grid-point and tilt-angle options. A list that comes back empty or null leaves
     * the current one in place. queryBaseInfo is called only from inside a successful response, so
     * bdList and jdList are already filled when saved ids are matched to labels.
     */
    private void queryConfig() {
        CalculationNetUtils.getInstance()
                .getConfigScheme()
                .subscribe(new HttpSubscriber<BaseBean<DefaultConfigBean>>() {
                    @Override
                    public void onNext(BaseBean<DefaultConfigBean> bean) {
                        if (CheckStringUtils.getResult(bean)) {
                            if (bean.getData() != null) {
                                DefaultConfigBean data = bean.getData();
                                if (data.bdList != null && data.bdList.size() > 0) {
                                    bdList.clear();
                                    bdList.addAll(data.bdList);
                                    bdListString.clear();
                                    for (DefaultConfigBean.HWBean datum : data.bdList) {
                                        bdListString.add(datum.value);
                                    }
                                }
                                if (data.jdList != null && data.jdList.size() > 0) {
                                    jdList.clear();
                                    jdList.addAll(data.jdList);
                                    jdListString.clear();
                                    for (DefaultConfigBean.HWBean datum : data.jdList) {
                                        jdListString.add(datum.value);
                                    }
                                }
                                queryBaseInfo();
                            }
                        }
                    }
                });
    }

    /**
     * Every time the fragment becomes visible, the status is read again and the lock is applied.
     * The network chain runs only until one base-info load has succeeded.
     */
    @Override
    public void onVisibleChanged(boolean isVisible) {
        super.onVisibleChanged(isVisible);
        if (isVisible) {
            status = BaseApplication.getACache().getAsString("cost_status");
            initClickable();
            fragmentIsShow = true;
            if (isQuery) {
                queryConfig();
            }
        }
    }

    private void initClickable() {
        // Disables the five text inputs and every picker and yes/no button, and hides the submit
        // bar. Nothing in this class makes them editable again, and the roof type list is guarded
        // separately in its click listener.
        if (status.equals("2")) {
            EditTextUtil.isFocusable(mBaseColorSteelTileArea, false);
            EditTextUtil.isFocusable(mBaseConcreteArea, false);
            EditTextUtil.isFocusable(mCableAverageRoute, false);
            EditTextUtil.isFocusable(mBuildingAverageHeight, false);
            EditTextUtil.isFocusable(mBaseInformationReassuredNum, false);

            mOnGridConnectionTypeBut.setClickable(false);
            mHighPressureConnectionPointBut.setClickable(false);
            mBaseLadderYes.setClickable(false);
            mBaseLadderNo.setClickable(false);
            mTraditionalInstallationYes.setClickable(false);
            mTraditionalInstallationNo.setClickable(false);
            mDomeAngleYes.setClickable(false);
            mDomeAngleNo.setClickable(false);
            mHorizontalInclinationAngleBut.setClickable(false);
            mRoofFrameHeightYes.setClickable(false);
            mRoofFrameHeightNo.setClickable(false);
            mConcreteHeightBut.setClickable(false);
            mBaseCleanYes.setClickable(false);
            mBaseCleanNo.setClickable(false);
            mOnGridBotLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the form from the saved project. Each yes/no value is stored and then passed to its
     * upData method, which redraws the buttons. Values other than 1 or 2 leave both buttons grey
     * while the raw value stays in the field.
     */
    private void queryBaseInfo() {
        CalculationNetUtils.getInstance()
                .queryBaseInfo(code)
                .subscribe(new HttpSubscriber<BaseBean<BaseInfoBean>>(getActivity()) {
                    @Override
                    public void onNext(final BaseBean<BaseInfoBean> bean) {
                        if (CheckStringUtils.getResult(bean)) {
                            isQuery = false;
                            BaseInfoBean infoBean = bean.getData();
                            if (infoBean != null) {
                                gridWay = infoBean.getGridWay();
                                // A saved gridWay of 1 shows the grid-point rows and any other
                                // positive value hides them. A value of 0 leaves the label and the
                                // rows as they are.
                                if (infoBean.getGridWay() > 0) {
                                    mOnGridConnectionType.setText(infoBean.getGridWay() == 1 ? "高压并网" : "低压并网");
                                    mHighPressureConnectionPointTitle.setVisibility(infoBean.getGridWay() == 1 ? View.VISIBLE : View.GONE);
                                    mHighPressureConnectionPointBut.setVisibility(infoBean.getGridWay() == 1 ? View.VISIBLE : View.GONE);
                                }

                                gridPoint = infoBean.getGridPoint();
                                // Scans for the option whose id equals the saved point. If nothing
                                // matches, the label keeps its previous text while gridPoint still
                                // holds the saved id.
                                if (bdList != null && bdList.size() > 0) {
                                    for (DefaultConfigBean.HWBean data : bdList) {
                                        if (data.id == infoBean.getGridPoint()) {
                                            mHighPressureConnectionPoint.setText(data.value);
                                        }
                                    }
                                }

                                if (!TextUtils.isEmpty(infoBean.getBuildingQuantity())) {//拟建电站建筑物数量
                                    mBaseInformationReassuredNum.setText(infoBean.getBuildingQuantity());
                                }

                                ladderType = infoBean.getIsLadder();//是否有爬梯
                                upDataLadderButUi(infoBean.getIsLadder());
                                mBaseColorSteelTileArea.setText(infoBean.getCgwArea());//彩钢瓦可利用面积
                                mBaseConcreteArea.setText(infoBean.getHntArea());//混凝土可利用面积

                                isTradition = infoBean.getIsTradition();//是否是传统方式安装
                                upDataTraditionalUi(infoBean.getIsTradition());
                                isRiseAngle = infoBean.getIsRiseAngle();//彩钢瓦屋面是否有弧度
                                upDataDomeAngleUi(infoBean.getIsRiseAngle());
                                isClean = infoBean.getIsClean();//是否添加清洗系统
                                upDataCleanUi(infoBean.getIsClean());

                                if (jdList != null && jdList.size() > 0) {
                                    for (DefaultConfigBean.HWBean data : jdList) {
                                        if (infoBean.getInclinationType() == data.id) {
                                            mHorizontalInclinationAngle.setText(data.value);//水平倾角角度
                                        }
                                    }
                                }
                                isHigh = infoBean.getIsHigh();//屋架是否有架高
                                upDataRoofFrameHeightButUi(isHigh);
                                inclinationType = infoBean.getInclinationType();//水平倾角角度
                                highType = infoBean.getHighType();//屋架架高为有时、架高高度
                                // The height label can only be resolved with a tilt angle, because
                                // the height options are fetched per angle. Mode 0 only sets the
                                // label and does not open a picker.
                                if (infoBean.getHighType() > 0 && infoBean.getInclinationType() > 0) {
                                    queryConcreteHeight(0);
                                }
                                mCableAverageRoute.setText(infoBean.getCableLength());//单根电缆平均路由
                                mBuildingAverageHeight.setText(infoBean.getBuildingHeight());//建筑平均高度

                                // Each saved id n marks adapter item n - 1, so the ids are
                                // expected to be in 1..4. For example, [1, 2] selects the first
                                // two roof types.
                                ArrayList<Integer> roofTypeList = infoBean.getRoofTypeList();//屋面类型
                                if (roofTypeList != null && roofTypeList.size() > 0) {
                                    roofTypeLists = roofTypeList;
                                    if (mRoofTypeAdapter != null) {
                                        List<SelectTypeBean> listData = mRoofTypeAdapter.getList();
                                        for (Integer integer : roofTypeList) {
                                            listData.get(integer - 1).isSelect = true;
                                        }
                                        mRoofTypeAdapter.notifyDataSetChanged();
                                    }
                                }
                                // Runs even when no roof types are saved. Sections for unselected
                                // types are hidden and their inputs cleared, including area values
                                // just set above, and isRiseAngle or isHigh are reset to 0.
                                upDataRoofingTypeUi();
                            }
                        }
                    }
                });
    }

    /**
     * ButterKnife binds through R2 ids, while the comparisons below use R ids. Yes buttons pass 1
     * and no buttons pass 2 to their upData methods, which also store the value.
     */
    @OnClick({R2.id.mBaseLadderYes, R2.id.mBaseLadderNo, R2.id.mRoofFrameHeightYes,
            R2.id.mRoofFrameHeightNo, R2.id.mTraditionalInstallationYes, R2.id.mTraditionalInstallationNo,
            R2.id.mDomeAngleYes, R2.id.mDomeAngleNo, R2.id.mOnGridConnectionTypeBut,
            R2.id.mOnGridBotLayout, R2.id.mHighPressureConnectionPointBut,
            R2.id.mHorizontalInclinationAngleBut, R2.id.mConcreteHeightBut, R2.id.mBaseCleanYes, R2.id.mBaseCleanNo
    })
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.mBaseLadderYes) {//是否有爬梯 是
            upDataLadderButUi(1);
        } else if (id == R.id.mBaseLadderNo) {//是否有爬梯 否
            upDataLadderButUi(2);
        } else if (id == R.id.mRoofFrameHeightYes) {//屋架是否有架高 是
            upDataRoofFrameHeightButUi(1);
        } else if (id == R.id.mRoofFrameHeightNo) {//屋架是否有架高 否
            upDataRoofFrameHeightButUi(2);
        } else if (id == R.id.mOnGridBotLayout) {//提交
            submit(true);
        } else if (id == R.id.mOnGridConnectionTypeBut) {//并网方式
            showOnGridDialog();
        } else if (id == R.id.mTraditionalInstallationYes) {//是否是传统方式安装 是
            upDataTraditionalUi(1);
        } else if (id == R.id.mTraditionalInstallationNo) {//是否是传统方式安装 否
            upDataTraditionalUi(2);
        } else if (id == R.id.mDomeAngleYes) {//彩钢瓦屋面是否有弧度 是
            upDataDomeAngleUi(1);
        } else if (id == R.id.mDomeAngleNo) {//彩钢瓦屋面是否有弧度 否
            upDataDomeAngleUi(2);
        } else if (id == R.id.mHighPressureConnectionPointBut) {//高压并网点数
            showOnGridPointDialog();
        } else if (id == R.id.mHorizontalInclinationAngleBut) {//水平倾角角度
            showHorizontalInclinationAngleDialog();
        } else if (id == R.id.mConcreteHeightBut) {//混凝土屋架高度
            // Height options are queried per tilt angle, so an angle must be chosen first.
            if (inclinationType == 0) {
                ToastUtils.showToast("请先选择倾角角度");
                return;
            }
            queryConcreteHeight(1);
        } else if (id == R.id.mBaseCleanYes) {//是否添加清洗系统 是
            upDataCleanUi(1);
        } else if (id == R.id.mBaseCleanNo) {//是否添加清洗系统 否
            upDataCleanUi(2);
        }
    }

    /**
     * Loads the frame-height options for the current inclinationType. With type 1 it then opens
     * the picker. With any other type it only sets the label whose id matches highType. If the
     * response list is empty, the previous heightList is used, and the picker shows a toast if
     * that list was never filled.
     */
    private void queryConcreteHeight(int type) {
        CalculationNetUtils.getInstance()
                .queryConcreteHeight(inclinationType)
                .subscribe(new HttpSubscriber<BaseBean<List<DefaultConfigBean.HWBean>>>(getActivity()) {
                    @Override
                    public void onNext(BaseBean<List<DefaultConfigBean.HWBean>> bean) {
                        if (CheckStringUtils.getResult(bean)) {
                            List<DefaultConfigBean.HWBean> data = bean.getData();
                            if (data != null && data.size() > 0) {
                                heightList.clear();
                                heightList.addAll(data);
                                heightListString.clear();
                                for (DefaultConfigBean.HWBean datum : data) {
                                    heightListString.add(datum.value);
                                }
                            }
                            if (type == 1) {
                                showConcreteHeightDialog();
                            } else {
                                if (heightList != null && heightList.size() > 0) {
                                    for (DefaultConfigBean.HWBean data1 : heightList) {
                                        if (data1.id == highType) {
                                            mConcreteHeight.setText(data1.value);
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * The most recently built picker. It is shared by all dialogs and released in onDestroy.
     */
    private OptionsPickerView pickerView;

    /**
     * The selected index is used on both parallel lists: the label list for the text and
     * heightList for the id stored in highType.
     */
    private void showConcreteHeightDialog() {
        if (heightList == null || heightList.size() == 0) {
            ToastUtils.showToast("请联系技术部门添加配置");
            return;
        }
        pickerView = DialogUtils.showOptionsPickerDialog(getContext(), "屋面架高高度", (options1, option2, options3, v) -> {
            mConcreteHeight.setText(heightListString.get(options1));
            highType = heightList.get(options1).id;
        });
        pickerView.setPicker(heightListString);
        pickerView.show();
    }

    private void showHorizontalInclinationAngleDialog() {
        if (jdList == null || jdList.size() == 0) {
            ToastUtils.showToast("请联系技术部门添加配置");
            return;
        }
        // Picking a different angle clears the chosen height, because heights belong to an angle.
        // For example, moving from id 3 to id 5 sets highType to 0 and empties the label, while
        // picking 3 again keeps both.
        pickerView = DialogUtils.showOptionsPickerDialog(getContext(), "水平倾角角度", (options1, option2, options3, v) -> {
            mHorizontalInclinationAngle.setText(jdListString.get(options1));
            int newType = jdList.get(options1).id;
            if (newType != inclinationType) {
                highType = 0;
                mConcreteHeight.setText("");
            }
            inclinationType = newType;
        });
        pickerView.setPicker(jdListString);
        pickerView.show();
    }

    /**
     * Every call first greys both buttons and then highlights the chosen one. Only 1 or 2 change
     * isRiseAngle, so any other value just deselects the look.
     */
    private void upDataDomeAngleUi(int type) {
        mDomeAngleYes.setTextColor(getResources().getColor(R.color.cCCCCCC));
        mDomeAngleNo.setTextColor(getResources().getColor(R.color.cCCCCCC));
        mDomeAngleYes.setBackground(getResources().getDrawable(R.drawable.basics_e6e6e6_r6_frame));
        mDomeAngleNo.setBackground(getResources().getDrawable(R.drawable.basics_e6e6e6_r6_frame));
        switch (type) {
            case 1://彩钢瓦屋面是否有弧度-是
                isRiseAngle = 1;
                mDomeAngleYes.setTextColor(getResources().getColor(R.color.c0062B2));
                mDomeAngleYes.setBackground(getResources().getDrawable(R.drawable.basics_0062b2_r6_a10_bg));
                break;
            case 2://彩钢瓦屋面是否有弧度-否
                isRiseAngle = 2;
                mDomeAngleNo.setTextColor(getResources().getColor(R.color.c0062B2));
                mDomeAngleNo.setBackground(getResources().getDrawable(R.drawable.basics_0062b2_r6_a10_bg));
                break;
        }
    }

    /**
     * Uses the same grey-then-highlight pattern as upDataDomeAngleUi, storing 1 or 2 in
     * isTradition.
     */
    private void upDataTraditionalUi(int type) {
        mTraditionalInstallationYes.setTextColor(getResources().getColor(R.color.cCCCCCC));
        mTraditionalInstallationNo.setTextColor(getResources().getColor(R.color.cCCCCCC));
        mTraditionalInstallationYes.setBackground(getResources().getDrawable(R.drawable.basics_e6e6e6_r6_frame));
        mTraditionalInstallationNo.setBackground(getResources().getDrawable(R.drawable.basics_e6e6e6_r6_frame));
        switch (type) {
            case 1://是否是传统方式安装
                isTradition = 1;
                mTraditionalInstallationYes.setTextColor(getResources().getColor(R.color.c0062B2));
                mTraditionalInstallationYes.setBackground(getResources().getDrawable(R.drawable.basics_0062b2_r6_a10_bg));
                break;
            case 2://是否是传统方式安装
                isTradition = 2;
                mTraditionalInstallationNo.setTextColor(getResources().getColor(R.color.c0062B2));
                mTraditionalInstallationNo.setBackground(getResources().getDrawable(R.drawable.basics_0062b2_r6_a10_bg));
                break;
        }
    }

    /**
     * Uses the same pattern again, storing 1 or 2 in isClean.
     */
    private void upDataCleanUi(int type) {
        mBaseCleanYes.setTextColor(getResources().getColor(R.color.cCCCCCC));
        mBaseCleanNo.setTextColor(getResources().getColor(R.color.cCCCCCC));
        mBaseCleanYes.setBackground(getResources().getDrawable(R.drawable.basics_e6e6e6_r6_frame));
        mBaseCleanNo.setBackground(getResources().getDrawable(R.drawable.basics_e6e6e6_r6_frame));
        switch (type) {
            case 1://是否添加清洗系统
                isClean = 1;
                mBaseCleanYes.setTextColor(getResources().getColor(R.color.c0062B2));
                mBaseCleanYes.setBackground(getResources().getDrawable(R.drawable.basics_0062b2_r6_a10_bg));
                break;
            case 2://是否添加清洗系统
                isClean = 2;
                mBaseCleanNo.setTextColor(getResources().getColor(R.color.c0062B2));
                mBaseCleanNo.setBackground(getResources().getDrawable(R.drawable.basics_0062b2_r6_a10_bg));
                break;
        }
    }

    /**
     * Index 0 (gridWay 1) shows the grid-point rows and index 1 (gridWay 2) hides them. gridPoint
     * is not cleared when switching, and submit still sends its value.
     */
    private void showOnGridDialog() {
        pickerView = DialogUtils.showOptionsPickerDialog(getContext(), "并网方式", (options1, option2, options3, v) -> {
            mOnGridConnectionType.setText(onGridConnectionTypes.get(options1));
            gridWay = options1 + 1;
            if (options1 == 0) {
                mHighPressureConnectionPointTitle.setVisibility(View.VISIBLE);//高压并网点数
                mHighPressureConnectionPointBut.setVisibility(View.VISIBLE);//高压并网点数
            } else {
                mHighPressureConnectionPointTitle.setVisibility(View.GONE);//高压并网点数
                mHighPressureConnectionPointBut.setVisibility(View.GONE);//高压并网点数
            }
        });
        pickerView.setPicker(onGridConnectionTypes);
        pickerView.show();
    }

    private void showOnGridPointDialog() {
        if (bdList == null || bdList.size() == 0) {
            ToastUtils.showToast("请联系技术部门添加配置");
            return;
        }
        // Stores the option's id in gridPoint, not the index, matching how queryBaseInfo resolves
        // it.
        pickerView = DialogUtils.showOptionsPickerDialog(getContext(), "并网点数", (options1, option2, options3, v) -> {
            mHighPressureConnectionPoint.setText(bdListString.get(options1));
            gridPoint = bdList.get(options1).id;
        });
        pickerView.setPicker(bdListString);
        pickerView.show();
    }

    /**
     * Besides redrawing the buttons, this shows the concrete height rows for 1 and hides them for
     * 2. Other values leave those rows as they are.
     */
    private void upDataRoofFrameHeightButUi(int type) {
        mRoofFrameHeightYes.setTextColor(getResources().getColor(R.color.cCCCCCC));
        mRoofFrameHeightNo.setTextColor(getResources().getColor(R.color.cCCCCCC));
        mRoofFrameHeightYes.setBackground(getResources().getDrawable(R.drawable.basics_e6e6e6_r6_frame));
        mRoofFrameHeightNo.setBackground(getResources().getDrawable(R.drawable.basics_e6e6e6_r6_frame));
        switch (type) {
            case 1://屋架是否有架高-是
                isHigh = 1;
                mRoofFrameHeightYes.setTextColor(getResources().getColor(R.color.c0062B2));
                mRoofFrameHeightYes.setBackground(getResources().getDrawable(R.drawable.basics_0062b2_r6_a10_bg));
                mConcreteHeightTitle.setVisibility(View.VISIBLE);
                mConcreteHeightBut.setVisibility(View.VISIBLE);
                mConcreteHeightTips.setVisibility(View.VISIBLE);
                break;
            case 2://屋架是否有架高-否
                isHigh = 2;
                mRoofFrameHeightNo.setTextColor(getResources().getColor(R.color.c0062B2));
                mRoofFrameHeightNo.setBackground(getResources().getDrawable(R.drawable.basics_0062b2_r6_a10_bg));
                mConcreteHeightTitle.setVisibility(View.GONE);
                mConcreteHeightBut.setVisibility(View.GONE);
                mConcreteHeightTips.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * With isVerify true, the first missing required value shows a toast and stops the method, so
     * the order of the checks decides which message appears, and the request is sent only if every
     * check passes. With isVerify false, no check stops the method, and whatever is filled in goes
     * to temporary storage.
     */
    private void submit(boolean isVerify) {
        BaseInfoBean infoBean = new BaseInfoBean();
        infoBean.setCode(code);
        if (gridWay == 0 && isVerify) {
            ToastUtils.showToast("请选择并网方式");
            return;
        }
        infoBean.setGridWay(gridWay);

        if (gridWay == 1 && gridPoint == 0 && isVerify) {
            ToastUtils.showToast("请选择并网点数");
            return;
        }
        infoBean.setGridPoint(gridPoint);

        String reassuredNum = mBaseInformationReassuredNum.getText().toString().trim();
        if (TextUtils.isEmpty(reassuredNum) && isVerify) {
            ToastUtils.showToast("请填写拟建电站建筑物数量");
            return;
        }
        infoBean.setBuildingQuantity(reassuredNum);
        if (ladderType == 0 && isVerify) {
            ToastUtils.showToast("请选择是否有爬梯");
            return;
        }
        infoBean.setIsLadder(ladderType);

        // Rebuilds the roof type ids from the adapter as position + 1. For example, selecting the
        // first and third items gives [1, 3]. No check requires at least one type.
        roofTypeLists.clear();
        if (mRoofTypeAdapter != null) {
            List<SelectTypeBean> list = mRoofTypeAdapter.getList();
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect) {
                        roofTypeLists.add(i + 1);
                    }
                }
            }
        }
        infoBean.setRoofTypeList(roofTypeLists);

        // Colour steel fields are read only when id 1 is selected. isRiseAngle is sent only once
        // it is set and is never required.
        if (roofTypeLists != null && roofTypeLists.contains(1)) {
            String area = mBaseColorSteelTileArea.getText().toString().trim();
            if (TextUtils.isEmpty(area) && isVerify) {
                ToastUtils.showToast("请填写彩钢瓦屋面可利用面积");
                return;
            }
            infoBean.setCgwArea(area);
            if (isRiseAngle > 0) {
                infoBean.setIsRiseAngle(isRiseAngle);
            }
        }
        // Concrete fields are read only when id 2 is selected. inclinationType is sent whenever
        // concrete is selected, but the angle label and the height are required only when isHigh
        // is 1, and only then is highType sent.
        if (roofTypeLists != null && roofTypeLists.contains(2)) {
            String area = mBaseConcreteArea.getText().toString().trim();
            if (TextUtils.isEmpty(area) && isVerify) {
                ToastUtils.showToast("请填写混凝土屋面可利用面积");
                return;
            }
            infoBean.setHntArea(area);
            infoBean.setInclinationType(inclinationType);
            if (isHigh == 0 && isVerify) {
                ToastUtils.showToast("请选择是否有架高");
                return;
            }

            if (isHigh == 1) {
                String jd = mHorizontalInclinationAngle.getText().toString().trim();
                if (TextUtils.isEmpty(jd) && isVerify) {
                    ToastUtils.showToast("请选择水平倾角角度");
                    return;
                }
                String gh = mConcreteHeight.getText().toString().trim();
                if (TextUtils.isEmpty(gh) && isVerify) {
                    ToastUtils.showToast("请选择架高高度");
                    return;
                }
                infoBean.setHighType(highType);
            }
            infoBean.setIsHigh(isHigh);
        }
        if (isTradition == 0 && isVerify) {
            ToastUtils.showToast("请选择是否是传统方式安装");
            return;
        }
        infoBean.setIsTradition(isTradition);
        if (isClean == 0 && isVerify) {
            ToastUtils.showToast("请选择是否添加清洗系统");
            return;
        }
        infoBean.setIsClean(isClean);

        String cable = mCableAverageRoute.getText().toString().trim();
        if (TextUtils.isEmpty(cable) && isVerify) {
            ToastUtils.showToast("请填写单根电缆平均路由");
            return;
        }
        infoBean.setCableLength(cable);
        String avg = mBuildingAverageHeight.getText().toString().trim();
        if (TextUtils.isEmpty(avg) && isVerify) {
            ToastUtils.showToast("请填写建筑物平均高度");
            return;
        }
        infoBean.setBuildingHeight(avg);
        if (isVerify) {//提交
            submitRequest(infoBean);
        } else {//暂存
            twoTemporaryStorage(infoBean);
        }
    }

    /**
     * Sends the unchecked form. Apart from passing the response to CheckStringUtils.getResult,
     * nothing here changes the screen or calls mOnSubmit.
     */
    private void twoTemporaryStorage(BaseInfoBean infoBean) {
        CalculationNetUtils.getInstance()
                .temporaryStorage(infoBean)
                .subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
                    @Override
                    public void onNext(BaseBean bean) {
                        CheckStringUtils.getResult(bean);
                    }
                });
    }

    /**
     * On a successful result it shows a toast and then notifies the host through mOnSubmit, if one
     * was set.
     */
    private void submitRequest(BaseInfoBean infoBean) {
        CalculationNetUtils.getInstance()
                .projectInfoTwoPreservation(infoBean)
                .subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
                    @Override
                    public void onNext(BaseBean bean) {
                        if (CheckStringUtils.getResult(bean)) {
                            ToastUtils.showToast("操作成功");
                            if (mOnSubmit != null) {
                                mOnSubmit.submit();
                            }
                        }
                    }
                });
    }

    /**
     * Uses the same grey-then-highlight pattern, storing 1 or 2 in ladderType.
     */
    private void upDataLadderButUi(int type) {
        mBaseLadderYes.setTextColor(getResources().getColor(R.color.cCCCCCC));
        mBaseLadderNo.setTextColor(getResources().getColor(R.color.cCCCCCC));
        mBaseLadderYes.setBackground(getResources().getDrawable(R.drawable.basics_e6e6e6_r6_frame));
        mBaseLadderNo.setBackground(getResources().getDrawable(R.drawable.basics_e6e6e6_r6_frame));
        switch (type) {
            case 1://是否有爬梯-是
                ladderType = 1;
                mBaseLadderYes.setTextColor(getResources().getColor(R.color.c0062B2));
                mBaseLadderYes.setBackground(getResources().getDrawable(R.drawable.basics_0062b2_r6_a10_bg));
                break;
            case 2://是否有爬梯-否
                ladderType = 2;
                mBaseLadderNo.setTextColor(getResources().getColor(R.color.c0062B2));
                mBaseLadderNo.setBackground(getResources().getDrawable(R.drawable.basics_0062b2_r6_a10_bg));
                break;
        }
    }

    /**
     * Sections are matched by title, so the titles here must equal the entries of roofTypes. The
     * concrete height rows appear only when concrete is selected and isHigh is 1.
     */
    private void upDataRoofingTypeUi() {
        List<SelectTypeBean> list = mRoofTypeAdapter.getList();
        if (list == null || list.size() == 0) {
            return;
        }
        for (SelectTypeBean selectTypeBean : list) {
            if (selectTypeBean.title.equals("彩钢瓦")) {
                mBaseColorSteelTileAreaTitleLayout.setVisibility(selectTypeBean.isSelect ? View.VISIBLE : View.GONE);
                mBaseColorSteelTileAreaLayout.setVisibility(selectTypeBean.isSelect ? View.VISIBLE : View.GONE);
                mDomeAngleTitle.setVisibility(selectTypeBean.isSelect ? View.VISIBLE : View.GONE);
                mDomeAngleLayout.setVisibility(selectTypeBean.isSelect ? View.VISIBLE : View.GONE);
            }
            if (selectTypeBean.title.equals("混凝土")) {
                mBaseConcreteAreaTitleLayout.setVisibility(selectTypeBean.isSelect ? View.VISIBLE : View.GONE);
                mBaseConcreteAreaLayout.setVisibility(selectTypeBean.isSelect ? View.VISIBLE : View.GONE);
                mHorizontalInclinationAngleTitle.setVisibility(selectTypeBean.isSelect ? View.VISIBLE : View.GONE);
                mHorizontalInclinationAngleTips.setVisibility(selectTypeBean.isSelect ? View.VISIBLE : View.GONE);
                mHorizontalInclinationAngleBut.setVisibility(selectTypeBean.isSelect ? View.VISIBLE : View.GONE);
                mRoofFrameHeightTitle.setVisibility(selectTypeBean.isSelect ? View.VISIBLE : View.GONE);
                mRoofFrameHeightLayout.setVisibility(selectTypeBean.isSelect ? View.VISIBLE : View.GONE);
                if (isHigh == 1) {
                    mConcreteHeightTitle.setVisibility(selectTypeBean.isSelect ? View.VISIBLE : View.GONE);
                    mConcreteHeightBut.setVisibility(selectTypeBean.isSelect ? View.VISIBLE : View.GONE);
                    mConcreteHeightTips.setVisibility(selectTypeBean.isSelect ? View.VISIBLE : View.GONE);
                } else {
                    mConcreteHeightTitle.setVisibility(View.GONE);
                    mConcreteHeightBut.setVisibility(View.GONE);
                    mConcreteHeightTips.setVisibility(View.GONE);
                }
            }
        }
        // The visibility just applied to the title layout marks whether the colour steel type is
        // selected, so a deselected type loses its typed area.
        if (mBaseColorSteelTileAreaTitleLayout.getVisibility() == View.GONE) {
            mBaseColorSteelTileArea.setText("");
            // 3 matches no case, so both buttons are only reset to the unselected look.
            // isRiseAngle is reset to match.
            upDataDomeAngleUi(3);
            isRiseAngle = 0;
        }
        // Same for concrete: the area, the angle label and the height label are cleared. Passing 3
        // only resets the frame height buttons, and isHigh is reset to match.
        if (mBaseConcreteAreaTitleLayout.getVisibility() == View.GONE) {
            mBaseConcreteArea.setText("");
            mHorizontalInclinationAngle.setText("");
            mConcreteHeight.setText("");
            upDataRoofFrameHeightButUi(3);
            isHigh = 0;
        }
    }

    @Override
    protected void onNetReload(View v) {

    }

    /**
     * Called by the host to save the form as a draft. It does nothing until the fragment has been
     * shown once, and it then runs submit without validation.
     */
    @Override
    public void temporary() {
        if (fragmentIsShow) {
            submit(false);
        }
    }

    /**
     * The callback is stored and later invoked only after a successful validated submit.
     */
    public void setOnSubmit(OnSubmit onSubmit) {
        this.mOnSubmit = onSubmit;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the reference is dropped here; the picker itself is not dismissed.
        if (pickerView != null) {
            pickerView = null;
        }
    }

    /**
     * Implemented by the host to learn that a validated submit succeeded on the server.
     */
    public interface OnSubmit {
        void submit();
    }
}
