/*
 * Resolves Android data binding requests for this module's 27 layouts: given an R.layout id and an
 * inflated root view, it picks the matching binding class and constructs it. A static table first
 * turns each R.layout id into a small private number, and a switch on that number then checks the
 * root view's tag string before it builds the binding. The reverse path, getLayoutId, turns such a
 * tag string back into the R.layout id. convertBrIdToString names the bindable property ids 0 to
 * 6. All three lookup tables are filled once in static initializers and only read afterwards.
 * Layout ids this module does not know yield null or 0, and collectDependencies supplies two more
 * mappers for the data binding runtime to try.
 */
package com.obbetia.surveycompoen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbetia.surveycompoen.databinding.ActivityAddArchitectrueTypeBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivityAddCarportBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivityAddCisternBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivityAddSpaceBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivityConstructionContentBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivityDistributionInfoBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivityDistributionLineAddBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivityDistributionRoomDetailBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivityFactoryConcreteBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivityFactoryConcretePicinfoBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivityFactoryConcreteRoofbreakageBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivityFactoryConcreteRoofingBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivityFactoryConcreteRoofpollutionBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivityFactoryConcreteRoofrepairBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivityFactoryConcreteStructureBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivityFactoryInformationBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivityReinforceBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivityRoofCorrosionBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivityRoofObstaclesBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivityRoofPollutionBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivityRoofWaterLeakageBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivitySurveyBasicPersonAddBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivitySurveyConfirmBindingImpl;
import com.obbetia.surveycompoen.databinding.ActivitySurveySummaryBindingImpl;
import com.obbetia.surveycompoen.databinding.IncludeWhiteTitleBarBindingImpl;
import com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBindingImpl;
import com.obbetia.surveycompoen.databinding.LlConcretePicinfoChildViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, since every method reads only the static tables below, so separate
 * instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private layout numbers run from 1 to 27 with no gaps and no 0. SparseIntArray.get returns
   * 0 for a key it does not hold, and getDataBinder relies on that to tell an unknown layout (0)
   * from a known one (greater than 0). Adding a layout means taking the next free number, adding a
   * put below and writing a matching switch case.
   */
  private static final int LAYOUT_ACTIVITYADDARCHITECTRUETYPE = 1;

  private static final int LAYOUT_ACTIVITYADDCARPORT = 2;

  private static final int LAYOUT_ACTIVITYADDCISTERN = 3;

  private static final int LAYOUT_ACTIVITYADDSPACE = 4;

  private static final int LAYOUT_ACTIVITYCONSTRUCTIONCONTENT = 5;

  private static final int LAYOUT_ACTIVITYDISTRIBUTIONINFO = 6;

  private static final int LAYOUT_ACTIVITYDISTRIBUTIONLINEADD = 7;

  private static final int LAYOUT_ACTIVITYDISTRIBUTIONROOMDETAIL = 8;

  private static final int LAYOUT_ACTIVITYFACTORYCONCRETE = 9;

  private static final int LAYOUT_ACTIVITYFACTORYCONCRETEPICINFO = 10;

  private static final int LAYOUT_ACTIVITYFACTORYCONCRETEROOFBREAKAGE = 11;

  private static final int LAYOUT_ACTIVITYFACTORYCONCRETEROOFING = 12;

  private static final int LAYOUT_ACTIVITYFACTORYCONCRETEROOFPOLLUTION = 13;

  private static final int LAYOUT_ACTIVITYFACTORYCONCRETEROOFREPAIR = 14;

  private static final int LAYOUT_ACTIVITYFACTORYCONCRETESTRUCTURE = 15;

  private static final int LAYOUT_ACTIVITYFACTORYINFORMATION = 16;

  private static final int LAYOUT_ACTIVITYREINFORCE = 17;

  private static final int LAYOUT_ACTIVITYROOFCORROSION = 18;

  private static final int LAYOUT_ACTIVITYROOFOBSTACLES = 19;

  private static final int LAYOUT_ACTIVITYROOFPOLLUTION = 20;

  private static final int LAYOUT_ACTIVITYROOFWATERLEAKAGE = 21;

  private static final int LAYOUT_ACTIVITYSURVEYBASICPERSONADD = 22;

  private static final int LAYOUT_ACTIVITYSURVEYCONFIRM = 23;

  private static final int LAYOUT_ACTIVITYSURVEYSUMMARY = 24;

  private static final int LAYOUT_INCLUDEWHITETITLEBAR = 25;

  private static final int LAYOUT_INCLUESURVEYTITLEBAR = 26;

  /**
   * The highest number, 27, equals the capacity given to both layout tables. A layout added past
   * it still works, because SparseIntArray and HashMap grow, but the capacity then no longer
   * matches the count.
   */
  private static final int LAYOUT_LLCONCRETEPICINFOCHILDVIEW = 27;

  /**
   * Maps R.layout resource ids, whose values come from the build, to the private numbers above. It
   * is written only in the static block that follows and is read by both getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each put pairs one layout resource with its private number. A layout missing here is treated
    // as foreign, and getDataBinder returns null for it even if a switch case exists. If two puts
    // used the same resource id, the later one would overwrite the earlier.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_architectrue_type, LAYOUT_ACTIVITYADDARCHITECTRUETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_carport, LAYOUT_ACTIVITYADDCARPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_cistern, LAYOUT_ACTIVITYADDCISTERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_space, LAYOUT_ACTIVITYADDSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_construction_content, LAYOUT_ACTIVITYCONSTRUCTIONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_distribution_info, LAYOUT_ACTIVITYDISTRIBUTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_distribution_line_add, LAYOUT_ACTIVITYDISTRIBUTIONLINEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_distribution_room_detail, LAYOUT_ACTIVITYDISTRIBUTIONROOMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_factory_concrete, LAYOUT_ACTIVITYFACTORYCONCRETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_factory_concrete_picinfo, LAYOUT_ACTIVITYFACTORYCONCRETEPICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_factory_concrete_roofbreakage, LAYOUT_ACTIVITYFACTORYCONCRETEROOFBREAKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_factory_concrete_roofing, LAYOUT_ACTIVITYFACTORYCONCRETEROOFING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_factory_concrete_roofpollution, LAYOUT_ACTIVITYFACTORYCONCRETEROOFPOLLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_factory_concrete_roofrepair, LAYOUT_ACTIVITYFACTORYCONCRETEROOFREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_factory_concrete_structure, LAYOUT_ACTIVITYFACTORYCONCRETESTRUCTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_factory_information, LAYOUT_ACTIVITYFACTORYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reinforce, LAYOUT_ACTIVITYREINFORCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_roof_corrosion, LAYOUT_ACTIVITYROOFCORROSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_roof_obstacles, LAYOUT_ACTIVITYROOFOBSTACLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_roof_pollution, LAYOUT_ACTIVITYROOFPOLLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_roof_water_leakage, LAYOUT_ACTIVITYROOFWATERLEAKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_survey_basic_person_add, LAYOUT_ACTIVITYSURVEYBASICPERSONADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_survey_confirm, LAYOUT_ACTIVITYSURVEYCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_survey_summary, LAYOUT_ACTIVITYSURVEYSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_white_title_bar, LAYOUT_INCLUDEWHITETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inclue_survey_title_bar, LAYOUT_INCLUESURVEYTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ll_concrete_picinfo_child_view, LAYOUT_LLCONCRETEPICINFOCHILDVIEW);
  }

  /**
   * Builds the binding for a single root view. It takes layoutId through INTERNAL_LAYOUT_ID_LOOKUP
   * to a private number and requires the view to carry a tag. It then creates the binding class
   * for that number only if the tag equals the exact string expected for that layout. For example,
   * R.layout.activity_add_carport gives 2, the view's tag must equal
   * "layout/activity_add_carport_0", and the result is a new ActivityAddCarportBindingImpl built
   * from component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId comes back as 0 from the SparseIntArray, which skips the whole block and
    // falls through to the final null. The view is only dereferenced inside the block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view only. Because it is an Object, the comparisons below
      // call equals on the constant string, so a tag of another type simply fails to match.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to its expected tag, so this
      // throws a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every private number from 1 to 27 has a case here. Each case either returns a new binding
      // or throws IllegalArgumentException naming the layout and the tag received, so a known
      // layout never reaches the null at the end.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDARCHITECTRUETYPE: {
          if ("layout/activity_add_architectrue_type_0".equals(tag)) {
            return new ActivityAddArchitectrueTypeBindingImpl(component, view);
          }
          // A tag with a different value, such as the string for another layout, fails here with
          // the received tag in the message. That shows when a view was inflated from a different
          // resource than layoutId claims.
          throw new IllegalArgumentException("The tag for activity_add_architectrue_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCARPORT: {
          if ("layout/activity_add_carport_0".equals(tag)) {
            return new ActivityAddCarportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_carport is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCISTERN: {
          if ("layout/activity_add_cistern_0".equals(tag)) {
            return new ActivityAddCisternBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_cistern is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDSPACE: {
          if ("layout/activity_add_space_0".equals(tag)) {
            return new ActivityAddSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_space is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSTRUCTIONCONTENT: {
          if ("layout/activity_construction_content_0".equals(tag)) {
            return new ActivityConstructionContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_construction_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISTRIBUTIONINFO: {
          if ("layout/activity_distribution_info_0".equals(tag)) {
            return new ActivityDistributionInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_distribution_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISTRIBUTIONLINEADD: {
          if ("layout/activity_distribution_line_add_0".equals(tag)) {
            return new ActivityDistributionLineAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_distribution_line_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISTRIBUTIONROOMDETAIL: {
          if ("layout/activity_distribution_room_detail_0".equals(tag)) {
            return new ActivityDistributionRoomDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_distribution_room_detail is invalid. Received: " + tag);
        }
        // Cases 9 to 15 cover the activity_factory_concrete family. Each case checks its own full
        // tag, so a view inflated from activity_factory_concrete_roofing cannot be bound as
        // activity_factory_concrete_roofpollution, even though the tags share a prefix.
        case  LAYOUT_ACTIVITYFACTORYCONCRETE: {
          if ("layout/activity_factory_concrete_0".equals(tag)) {
            return new ActivityFactoryConcreteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_concrete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYCONCRETEPICINFO: {
          if ("layout/activity_factory_concrete_picinfo_0".equals(tag)) {
            return new ActivityFactoryConcretePicinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_concrete_picinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYCONCRETEROOFBREAKAGE: {
          if ("layout/activity_factory_concrete_roofbreakage_0".equals(tag)) {
            return new ActivityFactoryConcreteRoofbreakageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_concrete_roofbreakage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYCONCRETEROOFING: {
          if ("layout/activity_factory_concrete_roofing_0".equals(tag)) {
            return new ActivityFactoryConcreteRoofingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_concrete_roofing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYCONCRETEROOFPOLLUTION: {
          if ("layout/activity_factory_concrete_roofpollution_0".equals(tag)) {
            return new ActivityFactoryConcreteRoofpollutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_concrete_roofpollution is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYCONCRETEROOFREPAIR: {
          if ("layout/activity_factory_concrete_roofrepair_0".equals(tag)) {
            return new ActivityFactoryConcreteRoofrepairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_concrete_roofrepair is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYCONCRETESTRUCTURE: {
          if ("layout/activity_factory_concrete_structure_0".equals(tag)) {
            return new ActivityFactoryConcreteStructureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_concrete_structure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYINFORMATION: {
          if ("layout/activity_factory_information_0".equals(tag)) {
            return new ActivityFactoryInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREINFORCE: {
          if ("layout/activity_reinforce_0".equals(tag)) {
            return new ActivityReinforceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reinforce is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOFCORROSION: {
          if ("layout/activity_roof_corrosion_0".equals(tag)) {
            return new ActivityRoofCorrosionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_roof_corrosion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOFOBSTACLES: {
          if ("layout/activity_roof_obstacles_0".equals(tag)) {
            return new ActivityRoofObstaclesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_roof_obstacles is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOFPOLLUTION: {
          if ("layout/activity_roof_pollution_0".equals(tag)) {
            return new ActivityRoofPollutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_roof_pollution is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOFWATERLEAKAGE: {
          if ("layout/activity_roof_water_leakage_0".equals(tag)) {
            return new ActivityRoofWaterLeakageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_roof_water_leakage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSURVEYBASICPERSONADD: {
          if ("layout/activity_survey_basic_person_add_0".equals(tag)) {
            return new ActivitySurveyBasicPersonAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_survey_basic_person_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSURVEYCONFIRM: {
          if ("layout/activity_survey_confirm_0".equals(tag)) {
            return new ActivitySurveyConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_survey_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSURVEYSUMMARY: {
          if ("layout/activity_survey_summary_0".equals(tag)) {
            return new ActivitySurveySummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_survey_summary is invalid. Received: " + tag);
        }
        // The last three cases serve layouts whose names start with include, inclue and ll rather
        // than activity. They get the same tag check and the same exception as the screen layouts.
        case  LAYOUT_INCLUDEWHITETITLEBAR: {
          if ("layout/include_white_title_bar_0".equals(tag)) {
            return new IncludeWhiteTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_white_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUESURVEYTITLEBAR: {
          if ("layout/inclue_survey_title_bar_0".equals(tag)) {
            return new InclueSurveyTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inclue_survey_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LLCONCRETEPICINFOCHILDVIEW: {
          if ("layout/ll_concrete_picinfo_child_view_0".equals(tag)) {
            return new LlConcretePicinfoChildViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ll_concrete_picinfo_child_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Returning null instead of
    // throwing lets the caller move on to other mappers, such as those from collectDependencies.
    return null;
  }

  /**
   * Overload for an inflation that yields several root views. For a null or empty array it returns
   * null at once. Otherwise it looks up layoutId, and for a known layout it requires the first
   * view to carry a tag, throwing RuntimeException if there is none. Whatever the tag, it then
   * returns null, because no layout in this class is mapped to a binding built from several roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The empty check comes first so that views[0] below cannot throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, and the other elements are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known layouts whose first view has a tag. It is never
    // reached after the throw above.
    return null;
  }

  /**
   * Turns a root view's tag string back into its R.layout id through InnerLayoutIdLookup. For
   * example, "layout/activity_survey_summary_0" gives R.layout.activity_survey_summary. A tag that
   * is not in the table gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, but this check answers a null tag with 0 without touching
    // the table. That path never references InnerLayoutIdLookup, so its class is not initialized.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so a missing key returns 0 instead of
    // throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a bindable property id from InnerBrLookup. Ids 0 to 6 return "_all" through
   * "surveyPerson", and any other id returns null because SparseArray.get yields null for an
   * absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists two more mappers: the base adapters mapper from androidx data binding and the one in
   * com.obbetia.sharedlibrary. Each call creates a fresh instance of each. The data binding
   * runtime consults them for layouts and ids that this class answers with null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obbetia.sharedlibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so the JVM builds this table only when convertBrIdToString first
   * touches it, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Keys are bindable property ids and values are their property names. Id 0, "_all", is the
     * data binding id that stands for every property at once.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "developManager");
      sKeys.put(2, "electricCompany");
      sKeys.put(3, "model");
      sKeys.put(4, "name");
      sKeys.put(5, "personBean");
      sKeys.put(6, "surveyPerson");
    }
  }

  /**
   * Uses the same holder pattern for the tag-to-layout table, which only getLayoutId reads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Its keys are the exact tag strings tested in getDataBinder, and its values are the same
     * R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. A layout added to that table but not
     * to this one makes getLayoutId return 0 for its tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Values use the fully qualified R class. Each key must stay identical, character for
      // character, to the string in the matching switch case, because both sides compare by
      // equals.
      sKeys.put("layout/activity_add_architectrue_type_0", com.obbetia.surveycompoen.R.layout.activity_add_architectrue_type);
      sKeys.put("layout/activity_add_carport_0", com.obbetia.surveycompoen.R.layout.activity_add_carport);
      sKeys.put("layout/activity_add_cistern_0", com.obbetia.surveycompoen.R.layout.activity_add_cistern);
      sKeys.put("layout/activity_add_space_0", com.obbetia.surveycompoen.R.layout.activity_add_space);
      sKeys.put("layout/activity_construction_content_0", com.obbetia.surveycompoen.R.layout.activity_construction_content);
      sKeys.put("layout/activity_distribution_info_0", com.obbetia.surveycompoen.R.layout.activity_distribution_info);
      sKeys.put("layout/activity_distribution_line_add_0", com.obbetia.surveycompoen.R.layout.activity_distribution_line_add);
      sKeys.put("layout/activity_distribution_room_detail_0", com.obbetia.surveycompoen.R.layout.activity_distribution_room_detail);
      sKeys.put("layout/activity_factory_concrete_0", com.obbetia.surveycompoen.R.layout.activity_factory_concrete);
      sKeys.put("layout/activity_factory_concrete_picinfo_0", com.obbetia.surveycompoen.R.layout.activity_factory_concrete_picinfo);
      sKeys.put("layout/activity_factory_concrete_roofbreakage_0", com.obbetia.surveycompoen.R.layout.activity_factory_concrete_roofbreakage);
      sKeys.put("layout/activity_factory_concrete_roofing_0", com.obbetia.surveycompoen.R.layout.activity_factory_concrete_roofing);
      sKeys.put("layout/activity_factory_concrete_roofpollution_0", com.obbetia.surveycompoen.R.layout.activity_factory_concrete_roofpollution);
      sKeys.put("layout/activity_factory_concrete_roofrepair_0", com.obbetia.surveycompoen.R.layout.activity_factory_concrete_roofrepair);
      sKeys.put("layout/activity_factory_concrete_structure_0", com.obbetia.surveycompoen.R.layout.activity_factory_concrete_structure);
      sKeys.put("layout/activity_factory_information_0", com.obbetia.surveycompoen.R.layout.activity_factory_information);
      sKeys.put("layout/activity_reinforce_0", com.obbetia.surveycompoen.R.layout.activity_reinforce);
      sKeys.put("layout/activity_roof_corrosion_0", com.obbetia.surveycompoen.R.layout.activity_roof_corrosion);
      sKeys.put("layout/activity_roof_obstacles_0", com.obbetia.surveycompoen.R.layout.activity_roof_obstacles);
      sKeys.put("layout/activity_roof_pollution_0", com.obbetia.surveycompoen.R.layout.activity_roof_pollution);
      sKeys.put("layout/activity_roof_water_leakage_0", com.obbetia.surveycompoen.R.layout.activity_roof_water_leakage);
      sKeys.put("layout/activity_survey_basic_person_add_0", com.obbetia.surveycompoen.R.layout.activity_survey_basic_person_add);
      sKeys.put("layout/activity_survey_confirm_0", com.obbetia.surveycompoen.R.layout.activity_survey_confirm);
      sKeys.put("layout/activity_survey_summary_0", com.obbetia.surveycompoen.R.layout.activity_survey_summary);
      sKeys.put("layout/include_white_title_bar_0", com.obbetia.surveycompoen.R.layout.include_white_title_bar);
      sKeys.put("layout/inclue_survey_title_bar_0", com.obbetia.surveycompoen.R.layout.inclue_survey_title_bar);
      sKeys.put("layout/ll_concrete_picinfo_child_view_0", com.obbetia.surveycompoen.R.layout.ll_concrete_picinfo_child_view);
    }
  }
}
