/*
 * Holds named int identifiers as public static final fields of a final class with no methods and
 * no mutable state. Most fields are compile-time constants set at their declaration. Six fields
 * (errorView, icon, imageView, loadingView, name, selectable_imageView) are blank finals whose
 * values come from the static initializer at the end. Names are sorted in ASCII order (digits,
 * then uppercase, then underscore, then lowercase), and values rise with that order from
 * 2131361808 to 2131362598, with gaps. Class initialization assigns the six blank finals the first
 * time one of them is read from another class.
 */
package app.resources;

/**
 * Declared final so it cannot be subclassed; it has no instance state, so the fields are read
 * through the class name, for example ResourceIds.title. The values are plain ints, so fields
 * compare with ==, and nothing stops one being passed where an unrelated int is expected.
 */
public final class ResourceIds
{
    /**
     * Each field with an initializer is a constant variable. The compiler copies its value, here
     * 2131361808, into every class that reads it, so changing a value has no effect on callers
     * until they are recompiled. Such fields may also serve as case labels in a switch.
     */
    public static final int accessibility_action_clickable_span = 2131361808;

    /**
     * The 32 custom action fields cover 2131361809 to 2131361840 with no gaps (2131361840 -
     * 2131361809 + 1 = 32), right after 2131361808 above.
     */
    public static final int accessibility_custom_action_0 = 2131361809;

    public static final int accessibility_custom_action_1 = 2131361810;

    public static final int accessibility_custom_action_10 = 2131361811;

    public static final int accessibility_custom_action_11 = 2131361812;

    public static final int accessibility_custom_action_12 = 2131361813;

    public static final int accessibility_custom_action_13 = 2131361814;

    public static final int accessibility_custom_action_14 = 2131361815;

    public static final int accessibility_custom_action_15 = 2131361816;

    public static final int accessibility_custom_action_16 = 2131361817;

    public static final int accessibility_custom_action_17 = 2131361818;

    public static final int accessibility_custom_action_18 = 2131361819;

    public static final int accessibility_custom_action_19 = 2131361820;

    /**
     * Suffix 2 comes after 19 because names compare character by character, and '1' precedes '2'.
     * The value 2131361821 follows that order, not the numeric suffix.
     */
    public static final int accessibility_custom_action_2 = 2131361821;

    public static final int accessibility_custom_action_20 = 2131361822;

    public static final int accessibility_custom_action_21 = 2131361823;

    public static final int accessibility_custom_action_22 = 2131361824;

    public static final int accessibility_custom_action_23 = 2131361825;

    public static final int accessibility_custom_action_24 = 2131361826;

    public static final int accessibility_custom_action_25 = 2131361827;

    public static final int accessibility_custom_action_26 = 2131361828;

    public static final int accessibility_custom_action_27 = 2131361829;

    public static final int accessibility_custom_action_28 = 2131361830;

    public static final int accessibility_custom_action_29 = 2131361831;

    public static final int accessibility_custom_action_3 = 2131361832;

    public static final int accessibility_custom_action_30 = 2131361833;

    public static final int accessibility_custom_action_31 = 2131361834;

    public static final int accessibility_custom_action_4 = 2131361835;

    public static final int accessibility_custom_action_5 = 2131361836;

    public static final int accessibility_custom_action_6 = 2131361837;

    public static final int accessibility_custom_action_7 = 2131361838;

    public static final int accessibility_custom_action_8 = 2131361839;

    public static final int accessibility_custom_action_9 = 2131361840;

    /**
     * action0 precedes action_bar because the digit '0' (48) sorts before the underscore (95) in
     * ASCII.
     */
    public static final int action0 = 2131361841;

    public static final int action_bar = 2131361842;

    public static final int action_bar_activity_content = 2131361843;

    public static final int action_bar_container = 2131361844;

    public static final int action_bar_root = 2131361845;

    public static final int action_bar_spinner = 2131361846;

    public static final int action_bar_subtitle = 2131361847;

    public static final int action_bar_title = 2131361848;

    public static final int action_container = 2131361849;

    public static final int action_context_bar = 2131361850;

    public static final int action_divider = 2131361851;

    /**
     * Values jump from 2131361851 to 2131361854 here. 2131361852 and 2131361853 belong to no field
     * of this class, and several similar gaps occur further down.
     */
    public static final int action_image = 2131361854;

    public static final int action_menu_divider = 2131361855;

    public static final int action_menu_presenter = 2131361856;

    public static final int action_mode_bar = 2131361857;

    public static final int action_mode_bar_stub = 2131361858;

    public static final int action_mode_close_button = 2131361859;

    public static final int action_text = 2131361860;

    public static final int actions = 2131361861;

    public static final int activity_chooser_view_content = 2131361862;

    public static final int add = 2131361863;

    public static final int adjust_height = 2131361864;

    public static final int adjust_width = 2131361865;

    public static final int alertTitle = 2131361866;

    public static final int always = 2131361868;

    public static final int async = 2131361870;

    public static final int auto = 2131361871;

    public static final int beginning = 2131361875;

    public static final int blocking = 2131361878;

    public static final int bottom = 2131361880;

    public static final int buttonPanel = 2131361908;

    public static final int cancel_action = 2131361917;

    public static final int checkbox = 2131361923;

    public static final int checked = 2131361924;

    public static final int chronometer = 2131361927;

    public static final int collapseActionView = 2131361932;

    public static final int content = 2131361948;

    public static final int contentPanel = 2131361949;

    public static final int custom = 2131361955;

    public static final int customPanel = 2131361956;

    public static final int dark = 2131362022;

    public static final int decor_content_parent = 2131362030;

    public static final int default_activity_button = 2131362031;

    public static final int dialog_button = 2131362038;

    public static final int disableHome = 2131362041;

    public static final int edit_query = 2131362045;

    public static final int end = 2131362048;

    public static final int end_padder = 2131362049;

    /**
     * Blank final with no initializer. Its value 2131362052 is assigned in the static initializer
     * and read at run time. It still keeps the ascending order between end_padder (2131362049) and
     * exo_artwork (2131362061).
     */
    public static final int errorView;

    /**
     * The 21 exo_ fields take the contiguous range 2131362061 to 2131362081. Sorted by name,
     * position precedes prev and progress, and shuffle precedes shutter.
     */
    public static final int exo_artwork = 2131362061;

    public static final int exo_buffering = 2131362062;

    public static final int exo_content_frame = 2131362063;

    public static final int exo_controller = 2131362064;

    public static final int exo_controller_placeholder = 2131362065;

    public static final int exo_duration = 2131362066;

    public static final int exo_error_message = 2131362067;

    public static final int exo_ffwd = 2131362068;

    public static final int exo_next = 2131362069;

    public static final int exo_overlay = 2131362070;

    public static final int exo_pause = 2131362071;

    public static final int exo_play = 2131362072;

    public static final int exo_position = 2131362073;

    public static final int exo_prev = 2131362074;

    public static final int exo_progress = 2131362075;

    public static final int exo_repeat_toggle = 2131362076;

    public static final int exo_rew = 2131362077;

    public static final int exo_shuffle = 2131362078;

    public static final int exo_shutter = 2131362079;

    public static final int exo_subtitles = 2131362080;

    public static final int exo_track_selection_view = 2131362081;

    public static final int expand_activities_button = 2131362082;

    public static final int expanded_menu = 2131362083;

    public static final int fill = 2131362087;

    public static final int fit = 2131362092;

    public static final int fixed_height = 2131362096;

    public static final int fixed_width = 2131362097;

    public static final int forever = 2131362106;

    public static final int glide_custom_view_target_tag = 2131362110;

    public static final int group_divider = 2131362118;

    public static final int home = 2131362122;

    public static final int homeAsUp = 2131362123;

    /**
     * Blank final like errorView, assigned 2131362127 below, which sits between homeAsUp
     * (2131362123) and icon_frame (2131362130).
     */
    public static final int icon;

    public static final int icon_frame = 2131362130;

    public static final int icon_group = 2131362131;

    public static final int icon_only = 2131362132;

    public static final int ifRoom = 2131362133;

    public static final int image = 2131362134;

    public static final int imageView;

    public static final int info = 2131362137;

    public static final int italic = 2131362144;

    public static final int item_touch_helper_previous_elevation = 2131362149;

    public static final int label = 2131362167;

    public static final int left = 2131362172;

    public static final int light = 2131362173;

    public static final int line1 = 2131362177;

    public static final int line3 = 2131362178;

    /**
     * listMode precedes list_item because uppercase 'M' (77) sorts before '_' (95). The values
     * 2131362179 and 2131362180 follow the same order.
     */
    public static final int listMode = 2131362179;

    public static final int list_item = 2131362180;

    /**
     * Blank final assigned 2131362233 below. Unlike the constant fields around it, it cannot
     * appear as a switch case label.
     */
    public static final int loadingView;

    public static final int media_actions = 2131362244;

    public static final int message = 2131362247;

    public static final int middle = 2131362256;

    public static final int multiply = 2131362289;

    /**
     * Blank final assigned 2131362290, one above multiply (2131362289).
     */
    public static final int name;

    public static final int never = 2131362319;

    public static final int none = 2131362322;

    public static final int normal = 2131362323;

    public static final int notification_background = 2131362324;

    public static final int notification_main_column = 2131362325;

    public static final int notification_main_column_container = 2131362326;

    public static final int off = 2131362328;

    public static final int on = 2131362329;

    public static final int parentPanel = 2131362344;

    public static final int progress_circular = 2131362363;

    public static final int progress_horizontal = 2131362364;

    public static final int radio = 2131362365;

    public static final int recycler_view = 2131362366;

    public static final int right = 2131362371;

    public static final int right_icon = 2131362372;

    public static final int right_side = 2131362373;

    public static final int screen = 2131362395;

    public static final int scrollIndicatorDown = 2131362397;

    public static final int scrollIndicatorUp = 2131362398;

    public static final int scrollView = 2131362399;

    public static final int search_badge = 2131362403;

    public static final int search_bar = 2131362404;

    public static final int search_button = 2131362405;

    public static final int search_close_btn = 2131362406;

    public static final int search_edit_frame = 2131362407;

    public static final int search_go_btn = 2131362408;

    public static final int search_mag_icon = 2131362409;

    public static final int search_plate = 2131362410;

    public static final int search_src_text = 2131362411;

    public static final int search_voice_btn = 2131362412;

    public static final int seekbar = 2131362417;

    public static final int seekbar_value = 2131362418;

    public static final int select_dialog_listview = 2131362422;

    /**
     * Blank final assigned 2131362423, between select_dialog_listview (2131362422) and shortcut
     * (2131362425). select_dialog sorts first because '_' (95) precedes 'a' (97).
     */
    public static final int selectable_imageView;

    public static final int shortcut = 2131362425;

    public static final int showCustom = 2131362426;

    public static final int showHome = 2131362427;

    public static final int showTitle = 2131362428;

    public static final int spacer = 2131362441;

    public static final int spinner = 2131362443;

    public static final int split_action_bar = 2131362444;

    public static final int src_atop = 2131362447;

    public static final int src_in = 2131362448;

    public static final int src_over = 2131362449;

    public static final int standard = 2131362450;

    public static final int start = 2131362451;

    public static final int status_bar_latest_event_content = 2131362452;

    public static final int submenuarrow = 2131362456;

    public static final int submit_area = 2131362457;

    public static final int surface_view = 2131362458;

    public static final int switchWidget = 2131362460;

    public static final int tabMode = 2131362464;

    /**
     * The tag_ fields are not contiguous: 2131362467 to 2131362470, then 2131362474, then
     * 2131362476 to 2131362478.
     */
    public static final int tag_accessibility_actions = 2131362467;

    public static final int tag_accessibility_clickable_spans = 2131362468;

    public static final int tag_accessibility_heading = 2131362469;

    public static final int tag_accessibility_pane_title = 2131362470;

    public static final int tag_screen_reader_focusable = 2131362474;

    public static final int tag_transition_group = 2131362476;

    public static final int tag_unhandled_key_event_manager = 2131362477;

    public static final int tag_unhandled_key_listeners = 2131362478;

    public static final int text = 2131362483;

    public static final int text2 = 2131362484;

    public static final int textSpacerNoButtons = 2131362486;

    public static final int textSpacerNoTitle = 2131362487;

    public static final int texture_view = 2131362495;

    public static final int time = 2131362496;

    public static final int title = 2131362499;

    public static final int titleDividerNoCustom = 2131362500;

    public static final int title_template = 2131362502;

    public static final int top = 2131362504;

    public static final int topPanel = 2131362505;

    public static final int unchecked = 2131362565;

    public static final int uniform = 2131362566;

    public static final int up = 2131362569;

    public static final int useLogo = 2131362570;

    public static final int wide = 2131362593;

    public static final int withText = 2131362594;

    public static final int wrap_content = 2131362596;

    /**
     * The highest value in the class, 2131362598, is still below Integer.MAX_VALUE (2147483647),
     * so every value here fits in an int as a positive number.
     */
    public static final int zoom = 2131362598;

    // Assigned here, so these are not compile-time constants
    static
    {
        // Each blank final must be assigned exactly once on every path through this block.
        // Dropping one of these lines, or assigning a field twice, is a compile error.
        errorView = 2131362052;
        // Reading any of these six fields from another class triggers initialization of
        // ResourceIds, which runs this block first. Reading a constant field does not, since its
        // value is already inlined at the caller.
        icon = 2131362127;
        imageView = 2131362135;
        loadingView = 2131362233;
        name = 2131362290;
        // Callers read these six values at run time, so changing one here takes effect without
        // recompiling the classes that use it, unlike the constants above.
        selectable_imageView = 2131362423;
    }
}
