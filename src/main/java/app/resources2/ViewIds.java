/*
 * Maps view, tag and accessibility-action names to integer resource ids through public static int
 * fields, so code can pass ids such as title or icon without literal numbers. The fields are not
 * final, so a write anywhere changes the id every later reader sees. Declaration order is
 * unrelated to value order, so reordering the fields changes no id.
 */
package app.resources2;

public abstract class ViewIds {
    public static int chronometer = 0x7f090230;
    public static int action_divider = 0x7f0900a4;
    public static int notification_main_column_container = 0x7f09068b;
    public static int italic = 0x7f090513;
    /**
     * The accessibility_custom_action values follow the text sort order of their names, not the
     * numeric suffix: _19 is 0x7f090083 and _2 is 0x7f090084, while _3 is 0x7f09008f after _29.
     * Look each one up by its field; computing an id as a base plus the index picks the wrong one.
     */
    public static int accessibility_custom_action_30 = 0x7f090090;
    /**
     * The thirteen tag_ ids form one consecutive run in name order, from tag_accessibility_actions
     * at 0x7f090914 to tag_window_insets_animation_callback at 0x7f090920.
     */
    public static int tag_transition_group = 0x7f09091d;
    public static int icon = 0x7f0904df;
    public static int accessibility_custom_action_31 = 0x7f090091;
    public static int dialog_button = 0x7f09037a;
    public static int info = 0x7f0904f4;
    /**
     * notification_background, notification_main_column and notification_main_column_container
     * hold consecutive values, 0x7f090689 to 0x7f09068b.
     */
    public static int notification_background = 0x7f090689;
    public static int notification_main_column = 0x7f09068a;
    public static int tag_state_description = 0x7f09091c;
    public static int accessibility_custom_action_3 = 0x7f09008f;
    public static int blocking = 0x7f090190;
    public static int right_icon = 0x7f0907d4;
    public static int accessibility_custom_action_4 = 0x7f090092;
    public static int accessibility_custom_action_17 = 0x7f090081;
    public static int normal = 0x7f090686;
    /**
     * Sits directly below accessibility_custom_action_0: 0x7f090077 versus 0x7f090078.
     */
    public static int accessibility_action_clickable_span = 0x7f090077;
    public static int icon_group = 0x7f0904e0;
    public static int tag_window_insets_animation_callback = 0x7f090920;
    public static int right_side = 0x7f0907d5;
    public static int accessibility_custom_action_29 = 0x7f09008e;
    /**
     * line1 and line3 hold consecutive values, 0x7f09059e and 0x7f09059f.
     */
    public static int line1 = 0x7f09059e;
    public static int tag_unhandled_key_event_manager = 0x7f09091e;
    public static int accessibility_custom_action_19 = 0x7f090083;
    public static int line3 = 0x7f09059f;
    public static int tag_accessibility_heading = 0x7f090916;
    public static int async = 0x7f090121;
    public static int accessibility_custom_action_21 = 0x7f090086;
    public static int tag_on_receive_content_mime_types = 0x7f09091a;
    public static int accessibility_custom_action_14 = 0x7f09007e;
    public static int accessibility_custom_action_15 = 0x7f09007f;
    public static int time = 0x7f090991;
    public static int tag_on_receive_content_listener = 0x7f090919;
    public static int accessibility_custom_action_22 = 0x7f090087;
    public static int accessibility_custom_action_1 = 0x7f090079;
    public static int accessibility_custom_action_23 = 0x7f090088;
    public static int accessibility_custom_action_2 = 0x7f090084;
    public static int accessibility_custom_action_24 = 0x7f090089;
    public static int accessibility_custom_action_25 = 0x7f09008a;
    public static int accessibility_custom_action_26 = 0x7f09008b;
    public static int action_image = 0x7f0900a5;
    public static int accessibility_custom_action_7 = 0x7f090095;
    public static int accessibility_custom_action_27 = 0x7f09008c;
    public static int forever = 0x7f090488;
    public static int accessibility_custom_action_8 = 0x7f090096;
    public static int accessibility_custom_action_28 = 0x7f09008d;
    public static int actions = 0x7f0900ac;
    public static int accessibility_custom_action_9 = 0x7f090097;
    public static int accessibility_custom_action_5 = 0x7f090093;
    public static int action_text = 0x7f0900ab;
    public static int tag_screen_reader_focusable = 0x7f09091b;
    public static int accessibility_custom_action_0 = 0x7f090078;
    public static int text = 0x7f09094e;
    public static int accessibility_custom_action_6 = 0x7f090094;
    public static int tag_accessibility_pane_title = 0x7f090917;
    public static int accessibility_custom_action_18 = 0x7f090082;
    public static int action_container = 0x7f0900a2;
    public static int title = 0x7f090996;
    public static int tag_unhandled_key_listeners = 0x7f09091f;
    public static int accessibility_custom_action_20 = 0x7f090085;
    public static int tag_accessibility_clickable_spans = 0x7f090915;
    public static int tag_on_apply_window_listener = 0x7f090918;
    public static int accessibility_custom_action_10 = 0x7f09007a;
    public static int tag_accessibility_actions = 0x7f090914;
    public static int text2 = 0x7f090950;
    public static int accessibility_custom_action_16 = 0x7f090080;
    public static int accessibility_custom_action_13 = 0x7f09007d;
    public static int accessibility_custom_action_12 = 0x7f09007c;
    public static int accessibility_custom_action_11 = 0x7f09007b;
}
