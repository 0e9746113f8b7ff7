/*
 * Integer ids used as view tags; the fields are static but not final.
 */
package view.tags;

public abstract class ViewTags {

    public static int fragment_container_view_tag = 2131297422;
    public static int special_effects_controller_view_tag = 2131298502;
    public static int visible_removing_fragment_view_tag = 2131299074;
}
