/*
 * Each constant here copies one id from the app's R, so a name gives exactly the R value. The
 * class only groups the names and holds no state.
 */
package app.res;

import com.belbera.scbz.R;

/** Drawable ids under the names the code uses; the zodiac names share the zodiac images. */
public final class DrawableIds {
    /**
     * Private, so no instance can be created from outside.
     */
    private DrawableIds() {
    }

    public static final int REMINDER_BACKGROUND = R.drawable.reminder_background;
    public static final int TODAY_BG = R.drawable.today_bg;
    /**
     * Paired ids share a prefix: the bg and option backgrounds come as normal and selected, and
     * the info icons as hidden and visible.
     */
    public static final int bgNormal = R.drawable.bg_normal;
    public static final int bgSelected = R.drawable.bg_selected;
    public static final int optionNormalBg = R.drawable.option_normal_bg;
    public static final int optionSelectedBg = R.drawable.option_selected_bg;
    /**
     * These are the same drawables as DrawableRes.ic_info_hidden and ic_info_visible.
     */
    public static final int infoHidden = R.drawable.ic_info_hidden;
    public static final int infoVisible = R.drawable.ic_info_visible;
    /**
     * There are five relation backgrounds, while the horizontal and vertical sets below have six,
     * adding xie.
     */
    public static final int bgRelationChong = R.drawable.bg_relation_chong;
    public static final int bgRelationHe = R.drawable.bg_relation_he;
    public static final int bgRelationKe = R.drawable.bg_relation_ke;
    public static final int bgRelationSheng = R.drawable.bg_relation_sheng;
    public static final int bgRelationZhu = R.drawable.bg_relation_zhu;
    public static final int horizontalChong = R.drawable.horizontal_chong;
    public static final int horizontalHe = R.drawable.horizontal_he;
    public static final int horizontalKe = R.drawable.horizontal_ke;
    public static final int horizontalSheng = R.drawable.horizontal_sheng;
    public static final int horizontalXie = R.drawable.horizontal_xie;
    public static final int horizontalZhu = R.drawable.horizontal_zhu;
    /**
     * The vertical ids mirror the horizontal ones name for name.
     */
    public static final int verticalChong = R.drawable.vertical_chong;
    public static final int verticalHe = R.drawable.vertical_he;
    public static final int verticalKe = R.drawable.vertical_ke;
    public static final int verticalSheng = R.drawable.vertical_sheng;
    public static final int verticalXie = R.drawable.vertical_xie;
    public static final int verticalZhu = R.drawable.vertical_zhu;
    public static final int relationIconDefault = R.drawable.relation_icon_default;
    /**
     * Twelve zodiac ids come from mipmap, not drawable, running from ic_mouse to ic_pig.
     * DrawableRes and R.mipmap point at the same twelve images.
     */
    public static final int shu = R.mipmap.ic_mouse;
    public static final int niu = R.mipmap.ic_cattle;
    public static final int hu = R.mipmap.ic_tiger;
    public static final int tu = R.mipmap.ic_rabbit;
    public static final int longnew = R.mipmap.ic_dragon;
    public static final int she = R.mipmap.ic_snake;
    public static final int ma = R.mipmap.ic_horse;
    public static final int yang = R.mipmap.ic_sheep;
    public static final int hou = R.mipmap.ic_monkey;
    public static final int ji = R.mipmap.ic_chicken;
    public static final int gg = R.mipmap.ic_dog;
    public static final int zhu = R.mipmap.ic_pig;
}
