/*
 * Builds and caches a user's bazi chart data from the lunar birth time held in a UserBean.
 * getUserScbz turns the lunar string into a Lunar and then into an EightChar for the user's sect.
 * It describes each stem, branch and hidden stem with its element, yin-yang and shi shen, then
 * adds five-element counts and party percentages from ConvertUtils2. Each intermediate step has
 * its own static map, so repeated inputs reuse earlier results. Finished beans sit in a
 * size-limited LRU map that is locked on itself, and evictCache drops a user's bean and Lunar.
 */
package com.belbera.bazi.utils;

import com.nlf.calendar.EightChar;
import com.nlf.calendar.Lunar;

import android.util.Log;

import com.belbera.scbz.bean.SCBZBaseInfo;
import com.belbera.scbz.bean.SCBZBean;
import com.belbera.scbz.bean.UserBean;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class UserInfoCache {
    public static final UserInfoCache instance = new UserInfoCache();

    /**
     * This map is not thread-safe on its own, and get reorders an access-ordered map, so every
     * access synchronizes on this object.
     */
    public static final BeanLruCache beanCache = new BeanLruCache();
    /**
     * These are lock-free maps. Their keys are, in order: the lunar string;
     * year|month|day|hour|sect; a user key prefixed with "wuxing2:"; name_kind_wx; and
     * name_kind_yy. Nothing evicts them except evictCache's removal from lunarCache.
     */
    public static final ConcurrentHashMap lunarCache = new ConcurrentHashMap();
    public static final ConcurrentHashMap baziCache = new ConcurrentHashMap();
    public static final ConcurrentHashMap wuxingCache = new ConcurrentHashMap();
    public static final ConcurrentHashMap wuxingElementCache = new ConcurrentHashMap();
    public static final ConcurrentHashMap yinyangCache = new ConcurrentHashMap();

    /**
     * Joins id, lunar string and sect with "|", so a change to any of them makes getUserScbz miss
     * the cached bean.
     */
    public final String cacheKey(UserBean userBean) {
        return userBean.getId() + "|" + userBean.getLunarNum() + "|" + userBean.getSect();
    }

    /**
     * The lunar string needs at least five space-separated integers: year, month, day, hour and
     * minute. Seconds are always 0. Results are cached under the whole string, so two users with
     * the same string share one Lunar.
     */
    public final Lunar getLunar(UserBean userBean) {
        String key = userBean.getLunarNum();
        Lunar cached = (Lunar) lunarCache.get(key);
        if (cached != null) return cached;
        List<String> split = StringsKt.split(userBean.getLunarNum(),
                new String[]{" "}, false, 0);
        Lunar result = Lunar.fromYmdHms(
                Integer.parseInt(split.get(0)),
                Integer.parseInt(split.get(1)),
                Integer.parseInt(split.get(2)),
                Integer.parseInt(split.get(3)),
                Integer.parseInt(split.get(4)),
                0);
        lunarCache.put(key, result);
        return result;
    }

    public final EightChar getEightChar(Lunar lunarDate, int sect) {
        // Minutes are not part of the key, so lunars that differ only in minute get the same
        // cached EightChar.
        String key = lunarDate.getYear() + "|" + lunarDate.getMonth() + "|" + lunarDate.getDay() + "|" + lunarDate.getHour() + "|" + sect;
        EightChar cached = (EightChar) baziCache.get(key);
        if (cached != null) return cached;
        // A fresh EightChar per sect: the Lunar's own one is shared by every sect of the cached
        // Lunar. The sect is applied before caching. The cached object is then handed to every
        // caller with the same key and sect.
        EightChar eightChar = EightChar.fromLunar(lunarDate);
        eightChar.setSect(sect);
        EightChar result = eightChar;
        baziCache.put(key, result);
        return result;
    }

    public final ConvertUtils2.WuxingResult getWuxingResult(UserBean userBean) {
        String key = "wuxing2:" + userBean.getId() + "|" + userBean.getLunarNum() + "|" + userBean.getSect();
        Object cachedValue = wuxingCache.get(key);
        // Any value under this key that is not a WuxingResult counts as a miss, and it is
        // recomputed and overwritten.
        ConvertUtils2.WuxingResult cached = cachedValue instanceof ConvertUtils2.WuxingResult ? (ConvertUtils2.WuxingResult) cachedValue : null;
        if (cached != null) return cached;
        EightChar bazi = getEightChar(getLunar(userBean), userBean.getSect());
        // Each pillar is passed as its stem and branch strings joined together, in year, month,
        // day, time order.
        ConvertUtils2.BaziInput input = new ConvertUtils2.BaziInput(
                bazi.getYearGan() + bazi.getYearZhi(),
                bazi.getMonthGan() + bazi.getMonthZhi(),
                bazi.getDayGan() + bazi.getDayZhi(),
                bazi.getTimeGan() + bazi.getTimeZhi()
        );
        ConvertUtils2.WuxingResult result = ConvertUtils2.instance.calculate(input);
        wuxingCache.put(key, result);
        Log.d("GetUserInfoUtils", "ConvertUtils2 新算法: 木=" + result.getPercents().getWood() + ", 火=" + result.getPercents().getFire() + ", 土=" + result.getPercents().getEarth() + ", 金=" + result.getPercents().getMetal() + ", 水=" + result.getPercents().getWater() + ", 同党=" + result.getSamePartyPercent() + "%, 异党=" + result.getOtherPartyPercent() + "%");
        return result;
    }

    /**
     * Counts are listed in wood, fire, earth, metal, water order.
     */
    public final List toWuxingList(ConvertUtils2.WuxingResult result) {
        ConvertUtils2.WuxingCounts counts = result.getCounts();
        return CollectionsKt.listOf(new Integer[]{
                counts.getWood(),
                counts.getFire(),
                counts.getEarth(),
                counts.getMetal(),
                counts.getWater()
        });
    }

    /**
     * Element and yin-yang come from ElementConverter, which uses its stem or branch tables as
     * chosen by isGan. Both are cached by name and kind, so a name X used as a stem uses the keys
     * X_gan_wx and X_gan_yy.
     */
    public final SCBZBaseInfo buildPillarInfo(String name, boolean isGan, String shiShen) {
        String kind = isGan ? "gan" : "zhi";
        String wuxingKey = name + '_' + kind + "_wx";
        String yinyangKey = name + '_' + kind + "_yy";
        ConcurrentHashMap map = wuxingElementCache;
        Object wuxing = map.get(wuxingKey);
        if (wuxing == null) {
            String computedWuxing = isGan
                    ? ElementConverter.INSTANCE.getGanWuxing(name)
                    : ElementConverter.INSTANCE.getZhiWuxing(name);
            // putIfAbsent makes racing callers all use whichever value was stored first.
            Object previousWuxing = map.putIfAbsent(wuxingKey, computedWuxing);
            wuxing = previousWuxing != null ? previousWuxing : computedWuxing;
        }
        String wuxingName = (String) wuxing;
        ConcurrentHashMap map2 = yinyangCache;
        Object yinyang = map2.get(yinyangKey);
        if (yinyang == null) {
            String computedYinyang = isGan
                    ? ElementConverter.INSTANCE.getGanYinYang(name)
                    : ElementConverter.INSTANCE.getZhiYinYang(name);
            Object previousYinyang = map2.putIfAbsent(yinyangKey, computedYinyang);
            yinyang = previousYinyang != null ? previousYinyang : computedYinyang;
        }
        String yinyangName = (String) yinyang;
        return new SCBZBaseInfo(name, wuxingName, yinyangName, shiShen);
    }

    // Pairs each hidden gan with the shi shen at the same position
    public final List zipPillars(Object hideGans, Object shiShens) {
        // Accepts two arrays or two lists; any other mix returns an empty list. Hidden gans past
        // the end of shiShens get a null shi shen, extra shi shens are ignored, and every hidden
        // gan is described as a stem.
        int i = 0;
        ArrayList infos = new ArrayList();
        if (hideGans instanceof Object[] && shiShens instanceof Object[]) {
            String[] ganArray = (String[]) hideGans;
            String[] shiShenArray = (String[]) shiShens;
            for (String gan : ganArray) {
                String shiShen = null;
                if (i < shiShenArray.length) {
                    shiShen = shiShenArray[i];
                }
                infos.add(buildPillarInfo(gan, true, shiShen));
                i++;
            }
        } else if ((hideGans instanceof List) && (shiShens instanceof List)) {
            List ganList = (List) hideGans;
            List shiShenList = (List) shiShens;
            for (Object item : ganList) {
                String gan = (String) item;
                String shiShen = null;
                if (i < shiShenList.size()) {
                    shiShen = (String) shiShenList.get(i);
                }
                infos.add(buildPillarInfo(gan, true, shiShen));
                i++;
            }
        }
        return infos;
    }

    public final SCBZBean getUserScbz(UserBean userBean) {
        String cacheKey = cacheKey(userBean);
        SCBZBean cached;
        // The lock covers only this lookup and the later put. Two threads that miss together both
        // build a bean, and the later put wins.
        synchronized (beanCache) {
            cached = (SCBZBean) beanCache.get(cacheKey);
        }
        if (cached != null) return cached;
        long startTime = System.currentTimeMillis();
        EightChar bazi = getEightChar(getLunar(userBean), userBean.getSect());
        String yearGan = bazi.getYearGan();
        SCBZBaseInfo yearGanInfo = buildPillarInfo(yearGan, true, bazi.getYearShiShenGan());
        String monthGan = bazi.getMonthGan();
        SCBZBaseInfo monthGanInfo = buildPillarInfo(monthGan, true, bazi.getMonthShiShenGan());
        String dayGan = bazi.getDayGan();
        ElementConverter elementConverter = ElementConverter.INSTANCE;
        String dayGan2 = bazi.getDayGan();
        String dayGan3 = bazi.getDayGan();
        // The day gan's shi shen comes from ElementConverter.getShiShen with the day gan as both
        // arguments. The other three stems use EightChar's own values.
        SCBZBaseInfo dayGanInfo = buildPillarInfo(dayGan, true, elementConverter.getShiShen(dayGan2, dayGan3));
        String timeGan = bazi.getTimeGan();
        SCBZBaseInfo timeGanInfo = buildPillarInfo(timeGan, true, bazi.getTimeShiShenGan());
        List yearZhiShiShens = bazi.getYearShiShenZhi();
        // Only the first shi shen in each branch's list is kept; a null or empty list gives null.
        String yearZhiShiShen = yearZhiShiShens != null ? (String) CollectionsKt.firstOrNull(yearZhiShiShens) : null;
        List monthZhiShiShens = bazi.getMonthShiShenZhi();
        String monthZhiShiShen = monthZhiShiShens != null ? (String) CollectionsKt.firstOrNull(monthZhiShiShens) : null;
        List dayZhiShiShens = bazi.getDayShiShenZhi();
        String dayZhiShiShen = dayZhiShiShens != null ? (String) CollectionsKt.firstOrNull(dayZhiShiShens) : null;
        List timeZhiShiShens = bazi.getTimeShiShenZhi();
        String timeZhiShiShen = timeZhiShiShens != null ? (String) CollectionsKt.firstOrNull(timeZhiShiShens) : null;
        String yearZhi = bazi.getYearZhi();
        SCBZBaseInfo yearZhiInfo = buildPillarInfo(yearZhi, false, yearZhiShiShen);
        String monthZhi = bazi.getMonthZhi();
        SCBZBaseInfo monthZhiInfo = buildPillarInfo(monthZhi, false, monthZhiShiShen);
        String dayZhi = bazi.getDayZhi();
        SCBZBaseInfo dayZhiInfo = buildPillarInfo(dayZhi, false, dayZhiShiShen);
        String timeZhi = bazi.getTimeZhi();
        SCBZBaseInfo timeZhiInfo = buildPillarInfo(timeZhi, false, timeZhiShiShen);
        List yearHideGan = bazi.getYearHideGan();
        List yearShiShens = bazi.getYearShiShenZhi();
        List list = zipPillars(yearHideGan, yearShiShens);
        List monthHideGan = bazi.getMonthHideGan();
        List monthShiShens = bazi.getMonthShiShenZhi();
        List list2 = zipPillars(monthHideGan, monthShiShens);
        List dayHideGan = bazi.getDayHideGan();
        List dayShiShens = bazi.getDayShiShenZhi();
        List list3 = zipPillars(dayHideGan, dayShiShens);
        List timeHideGan = bazi.getTimeHideGan();
        List timeShiShens = bazi.getTimeShiShenZhi();
        List list4 = zipPillars(timeHideGan, timeShiShens);
        // Takes the largest hidden-gan count among the four pillars, so sizes 1, 3, 2 and 1 give
        // 3.
        int maxHideGanCount = ComparisonsKt.maxOf(list.size(), new int[]{list2.size(), list3.size(), list4.size()});
        // Both calls go through getWuxingResult, and the second is served from wuxingCache.
        List wuxingList = getWuxingList(userBean);
        List scores = getUserScbzScores(userBean);
        // The last int argument is the same-party percent truncated toward zero, so 62.7 becomes
        // 62.
        SCBZBean sCBZBean = new SCBZBean(
                yearGanInfo,
                monthGanInfo,
                dayGanInfo,
                timeGanInfo,
                yearZhiInfo,
                monthZhiInfo,
                dayZhiInfo,
                timeZhiInfo,
                list,
                list2,
                list3,
                list4,
                maxHideGanCount,
                CollectionsKt.toMutableList(wuxingList),
                scores,
                (int) ((Number) scores.get(0)).floatValue(),
                null);
        synchronized (beanCache) {
            beanCache.put(cacheKey, sCBZBean);
        }
        Log.d("GetUserInfoUtils", "getUserSCBZ 耗时: " + (System.currentTimeMillis() - startTime) + "ms (优化后)");
        return sCBZBean;
    }

    public final List getWuxingList(UserBean userBean) {
        return toWuxingList(getWuxingResult(userBean));
    }

    /**
     * Returns a two-element mutable list: the same-party percent first and the other-party percent
     * second, both as floats.
     */
    public final List getUserScbzScores(UserBean userBean) {
        ConvertUtils2.WuxingResult result = getWuxingResult(userBean);
        Log.i("DangList", "getUserSCBZ: ConvertUtils2算法同党=" + result.getSamePartyPercent() + "%, 异党=" + result.getOtherPartyPercent() + "%");
        return CollectionsKt.mutableListOf(new Float[]{(float) result.getSamePartyPercent(), (float) result.getOtherPartyPercent()});
    }

    /**
     * Removes only the bean and the Lunar. Cached EightChar, wuxing and element entries stay, so a
     * user with an unchanged id, lunar string and sect still gets the old wuxing result.
     */
    public final void evictCache(UserBean userBean) {
        String cacheKey = cacheKey(userBean);
        synchronized (beanCache) {
            beanCache.remove(cacheKey);
        }
        String lunarKey = userBean.getLunarNum();
        lunarCache.remove(lunarKey);
        Log.d("GetUserInfoUtils", "用户 " + userBean.getName() + " 的缓存已清除");
    }

    // Access-ordered cache that keeps at most 32 beans
    public static final class BeanLruCache extends LinkedHashMap<String, SCBZBean> {
        /**
         * Starts with capacity 32 and access order on, so every get or put moves the entry to the
         * most-recent end.
         */
        public BeanLruCache() {
            super(32, .75F, true);
        }

        @Override
        public boolean removeEldestEntry(Map.Entry<String, SCBZBean> entry) {
            // This check runs after each put. When a put brings the size to 33, the least recently
            // used entry is dropped, so at most 32 remain.
            return size() > 32;
        }
    }

}
