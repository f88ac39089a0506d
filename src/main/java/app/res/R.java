package app.res;

/** The resource ids that the Kotlin fragments importing app.res.R read, pointing at the app's R. */
public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int ic_hide = com.belbera.scbz.R.drawable.ic_hide;
        public static final int ic_show = com.belbera.scbz.R.drawable.ic_show;
    }

    public static final class id {
        public static final int itemTitle = com.belbera.scbz.R.id.tv_text;
        public static final int rvMenus = com.belbera.scbz.R.id.recycler_view;
    }

    public static final class layout {
        public static final int fragment_reminder = com.belbera.scbz.R.layout.fragment_reminder;
    }

    public static final class mipmap {
        public static final int ic_mouse = com.belbera.scbz.R.mipmap.ic_mouse;
        public static final int ic_cattle = com.belbera.scbz.R.mipmap.ic_cattle;
        public static final int ic_tiger = com.belbera.scbz.R.mipmap.ic_tiger;
        public static final int ic_rabbit = com.belbera.scbz.R.mipmap.ic_rabbit;
        public static final int ic_dragon = com.belbera.scbz.R.mipmap.ic_dragon;
        public static final int ic_snake = com.belbera.scbz.R.mipmap.ic_snake;
        public static final int ic_horse = com.belbera.scbz.R.mipmap.ic_horse;
        public static final int ic_sheep = com.belbera.scbz.R.mipmap.ic_sheep;
        public static final int ic_monkey = com.belbera.scbz.R.mipmap.ic_monkey;
        public static final int ic_chicken = com.belbera.scbz.R.mipmap.ic_chicken;
        public static final int ic_dog = com.belbera.scbz.R.mipmap.ic_dog;
        public static final int ic_pig = com.belbera.scbz.R.mipmap.ic_pig;
    }
}
