/*
 * Resolves a latitude/longitude pair from a province, a city and an optional district name.
 * loadCoordinates fills the static districtCoordinates map from a bundled JSON asset.
 * findCoordinate then tries district keys in that map before falling back to the two fixed tables,
 * city first and then province, and returns null when nothing matches. All state is static, so
 * every caller of INSTANCE sees the same loaded map. Until loadCoordinates has run, findCoordinate
 * skips the district steps and answers only from the fixed tables.
 */
package com.belbera.bazi.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import kotlin.io.CloseableKt;

import kotlin.io.TextStreamsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import kotlin.text.StringsKt;

import com.google.gson.Gson;

/**
 * Singleton for looking up province/city/district coordinates from
 * bundled assets and built-in city and province tables.
 */
public final class DistrictCoordinateLookup {
    public static final int INITIAL_CAPACITY = 8;

    /**
     * Shared instance through which callers reach the lookup; its methods read and write only
     * static state.
     */
    public static final DistrictCoordinateLookup INSTANCE = new DistrictCoordinateLookup();

    /**
     * Fixed city table keyed by exact name. Each city appears twice, bare and with the suffix 市,
     * both mapping to the same Coordinate, so either spelling matches directly. Keys are compared
     * as whole strings, with no trimming.
     */
    public static final Map<String, Coordinate> CITY_COORDINATES = MapsKt.mapOf(
            TuplesKt.to("北京", new Coordinate(39.9289, 116.4160)),
            TuplesKt.to("北京市", new Coordinate(39.9289, 116.4160)),

            TuplesKt.to("天津", new Coordinate(39.0842, 117.2010)),
            TuplesKt.to("天津市", new Coordinate(39.0842, 117.2010)),

            TuplesKt.to("上海", new Coordinate(31.2304, 121.4737)),
            TuplesKt.to("上海市", new Coordinate(31.2304, 121.4737)),

            TuplesKt.to("重庆", new Coordinate(29.5630, 106.5516)),
            TuplesKt.to("重庆市", new Coordinate(29.5630, 106.5516)),

            TuplesKt.to("石家庄", new Coordinate(38.0428, 114.5149)),
            TuplesKt.to("石家庄市", new Coordinate(38.0428, 114.5149)),

            TuplesKt.to("太原", new Coordinate(37.8706, 112.5489)),
            TuplesKt.to("太原市", new Coordinate(37.8706, 112.5489)),

            TuplesKt.to("呼和浩特", new Coordinate(40.8427, 111.7500)),
            TuplesKt.to("呼和浩特市", new Coordinate(40.8427, 111.7500)),

            TuplesKt.to("沈阳", new Coordinate(41.8057, 123.4315)),
            TuplesKt.to("沈阳市", new Coordinate(41.8057, 123.4315)),

            TuplesKt.to("长春", new Coordinate(43.8171, 125.3235)),
            TuplesKt.to("长春市", new Coordinate(43.8171, 125.3235)),

            TuplesKt.to("哈尔滨", new Coordinate(45.8038, 126.5350)),
            TuplesKt.to("哈尔滨市", new Coordinate(45.8038, 126.5350)),

            TuplesKt.to("南京", new Coordinate(32.0603, 118.7969)),
            TuplesKt.to("南京市", new Coordinate(32.0603, 118.7969)),

            TuplesKt.to("杭州", new Coordinate(30.2741, 120.1551)),
            TuplesKt.to("杭州市", new Coordinate(30.2741, 120.1551)),

            TuplesKt.to("合肥", new Coordinate(31.8206, 117.2272)),
            TuplesKt.to("合肥市", new Coordinate(31.8206, 117.2272)),

            TuplesKt.to("福州", new Coordinate(26.0745, 119.2965)),
            TuplesKt.to("福州市", new Coordinate(26.0745, 119.2965)),

            TuplesKt.to("南昌", new Coordinate(28.6820, 115.8579)),
            TuplesKt.to("南昌市", new Coordinate(28.6820, 115.8579)),

            TuplesKt.to("济南", new Coordinate(36.6512, 117.1201)),
            TuplesKt.to("济南市", new Coordinate(36.6512, 117.1201)),

            TuplesKt.to("郑州", new Coordinate(34.7466, 113.6254)),
            TuplesKt.to("郑州市", new Coordinate(34.7466, 113.6254)),

            TuplesKt.to("武汉", new Coordinate(30.5928, 114.3055)),
            TuplesKt.to("武汉市", new Coordinate(30.5928, 114.3055)),

            TuplesKt.to("长沙", new Coordinate(28.2282, 112.9388)),
            TuplesKt.to("长沙市", new Coordinate(28.2282, 112.9388)),

            TuplesKt.to("广州", new Coordinate(23.1291, 113.2644)),
            TuplesKt.to("广州市", new Coordinate(23.1291, 113.2644)),

            TuplesKt.to("南宁", new Coordinate(22.8170, 108.3665)),
            TuplesKt.to("南宁市", new Coordinate(22.8170, 108.3665)),

            TuplesKt.to("海口", new Coordinate(20.0440, 110.1999)),
            TuplesKt.to("海口市", new Coordinate(20.0440, 110.1999)),

            TuplesKt.to("成都", new Coordinate(30.5728, 104.0668)),
            TuplesKt.to("成都市", new Coordinate(30.5728, 104.0668)),

            TuplesKt.to("贵阳", new Coordinate(26.6470, 106.6302)),
            TuplesKt.to("贵阳市", new Coordinate(26.6470, 106.6302)),

            TuplesKt.to("昆明", new Coordinate(25.0389, 102.7183)),
            TuplesKt.to("昆明市", new Coordinate(25.0389, 102.7183)),

            TuplesKt.to("拉萨", new Coordinate(29.6500, 91.1000)),
            TuplesKt.to("拉萨市", new Coordinate(29.6500, 91.1000)),

            TuplesKt.to("西安", new Coordinate(34.3416, 108.9398)),
            TuplesKt.to("西安市", new Coordinate(34.3416, 108.9398)),

            TuplesKt.to("兰州", new Coordinate(36.0611, 103.8343)),
            TuplesKt.to("兰州市", new Coordinate(36.0611, 103.8343)),

            TuplesKt.to("西宁", new Coordinate(36.6171, 101.7782)),
            TuplesKt.to("西宁市", new Coordinate(36.6171, 101.7782)),

            TuplesKt.to("银川", new Coordinate(38.4872, 106.2309)),
            TuplesKt.to("银川市", new Coordinate(38.4872, 106.2309)),

            TuplesKt.to("乌鲁木齐", new Coordinate(43.8256, 87.6168)),
            TuplesKt.to("乌鲁木齐市", new Coordinate(43.8256, 87.6168)),

            TuplesKt.to("深圳", new Coordinate(22.5431, 114.0579)),
            TuplesKt.to("深圳市", new Coordinate(22.5431, 114.0579)),

            TuplesKt.to("珠海", new Coordinate(22.2710, 113.5767)),
            TuplesKt.to("珠海市", new Coordinate(22.2710, 113.5767)),

            TuplesKt.to("东莞", new Coordinate(23.0430, 113.7633)),
            TuplesKt.to("东莞市", new Coordinate(23.0430, 113.7633)),

            TuplesKt.to("佛山", new Coordinate(23.0218, 113.1219)),
            TuplesKt.to("佛山市", new Coordinate(23.0218, 113.1219)),

            TuplesKt.to("厦门", new Coordinate(24.4798, 118.0894)),
            TuplesKt.to("厦门市", new Coordinate(24.4798, 118.0894)),

            TuplesKt.to("青岛", new Coordinate(36.0671, 120.3826)),
            TuplesKt.to("青岛市", new Coordinate(36.0671, 120.3826)),

            TuplesKt.to("大连", new Coordinate(38.9140, 121.6147)),
            TuplesKt.to("大连市", new Coordinate(38.9140, 121.6147)),

            TuplesKt.to("宁波", new Coordinate(29.8683, 121.5440)),
            TuplesKt.to("宁波市", new Coordinate(29.8683, 121.5440)),

            TuplesKt.to("苏州", new Coordinate(31.2990, 120.5853)),
            TuplesKt.to("苏州市", new Coordinate(31.2990, 120.5853))
    );

    /**
     * Fixed province-level table. Each region is again listed bare and with its suffixed form (省,
     * 市 or a longer suffix). Every coordinate here also occurs in CITY_COORDINATES.
     */
    public static final Map<String, Coordinate> PROVINCE_COORDINATES = MapsKt.mapOf(
            TuplesKt.to("北京", new Coordinate(39.9289, 116.4160)),
            TuplesKt.to("北京市", new Coordinate(39.9289, 116.4160)),

            TuplesKt.to("天津", new Coordinate(39.0842, 117.2010)),
            TuplesKt.to("天津市", new Coordinate(39.0842, 117.2010)),

            TuplesKt.to("河北", new Coordinate(38.0428, 114.5149)),
            TuplesKt.to("河北省", new Coordinate(38.0428, 114.5149)),

            TuplesKt.to("山西", new Coordinate(37.8706, 112.5489)),
            TuplesKt.to("山西省", new Coordinate(37.8706, 112.5489)),

            TuplesKt.to("内蒙古", new Coordinate(40.8427, 111.7500)),
            TuplesKt.to("内蒙古自治区", new Coordinate(40.8427, 111.7500)),

            TuplesKt.to("辽宁", new Coordinate(41.8057, 123.4315)),
            TuplesKt.to("辽宁省", new Coordinate(41.8057, 123.4315)),

            TuplesKt.to("吉林", new Coordinate(43.8171, 125.3235)),
            TuplesKt.to("吉林省", new Coordinate(43.8171, 125.3235)),

            TuplesKt.to("黑龙江", new Coordinate(45.8038, 126.5350)),
            TuplesKt.to("黑龙江省", new Coordinate(45.8038, 126.5350)),

            TuplesKt.to("上海", new Coordinate(31.2304, 121.4737)),
            TuplesKt.to("上海市", new Coordinate(31.2304, 121.4737)),

            TuplesKt.to("江苏", new Coordinate(32.0603, 118.7969)),
            TuplesKt.to("江苏省", new Coordinate(32.0603, 118.7969)),

            TuplesKt.to("浙江", new Coordinate(30.2741, 120.1551)),
            TuplesKt.to("浙江省", new Coordinate(30.2741, 120.1551)),

            TuplesKt.to("安徽", new Coordinate(31.8206, 117.2272)),
            TuplesKt.to("安徽省", new Coordinate(31.8206, 117.2272)),

            TuplesKt.to("福建", new Coordinate(26.0745, 119.2965)),
            TuplesKt.to("福建省", new Coordinate(26.0745, 119.2965)),

            TuplesKt.to("江西", new Coordinate(28.6820, 115.8579)),
            TuplesKt.to("江西省", new Coordinate(28.6820, 115.8579)),

            TuplesKt.to("山东", new Coordinate(36.6512, 117.1201)),
            TuplesKt.to("山东省", new Coordinate(36.6512, 117.1201)),

            TuplesKt.to("河南", new Coordinate(34.7466, 113.6254)),
            TuplesKt.to("河南省", new Coordinate(34.7466, 113.6254)),

            TuplesKt.to("湖北", new Coordinate(30.5928, 114.3055)),
            TuplesKt.to("湖北省", new Coordinate(30.5928, 114.3055)),

            TuplesKt.to("湖南", new Coordinate(28.2282, 112.9388)),
            TuplesKt.to("湖南省", new Coordinate(28.2282, 112.9388)),

            TuplesKt.to("广东", new Coordinate(23.1291, 113.2644)),
            TuplesKt.to("广东省", new Coordinate(23.1291, 113.2644)),

            TuplesKt.to("广西", new Coordinate(22.8170, 108.3665)),
            TuplesKt.to("广西壮族自治区", new Coordinate(22.8170, 108.3665)),

            TuplesKt.to("海南", new Coordinate(20.0440, 110.1999)),
            TuplesKt.to("海南省", new Coordinate(20.0440, 110.1999)),

            TuplesKt.to("四川", new Coordinate(30.5728, 104.0668)),
            TuplesKt.to("四川省", new Coordinate(30.5728, 104.0668)),

            TuplesKt.to("贵州", new Coordinate(26.6470, 106.6302)),
            TuplesKt.to("贵州省", new Coordinate(26.6470, 106.6302)),

            TuplesKt.to("云南", new Coordinate(25.0389, 102.7183)),
            TuplesKt.to("云南省", new Coordinate(25.0389, 102.7183)),

            TuplesKt.to("西藏", new Coordinate(29.6500, 91.1000)),
            TuplesKt.to("西藏自治区", new Coordinate(29.6500, 91.1000)),

            TuplesKt.to("陕西", new Coordinate(34.3416, 108.9398)),
            TuplesKt.to("陕西省", new Coordinate(34.3416, 108.9398)),

            TuplesKt.to("甘肃", new Coordinate(36.0611, 103.8343)),
            TuplesKt.to("甘肃省", new Coordinate(36.0611, 103.8343)),

            TuplesKt.to("青海", new Coordinate(36.6171, 101.7782)),
            TuplesKt.to("青海省", new Coordinate(36.6171, 101.7782)),

            TuplesKt.to("宁夏", new Coordinate(38.4872, 106.2309)),
            TuplesKt.to("宁夏回族自治区", new Coordinate(38.4872, 106.2309)),

            TuplesKt.to("新疆", new Coordinate(43.8256, 87.6168)),
            TuplesKt.to("新疆维吾尔自治区", new Coordinate(43.8256, 87.6168)),

            TuplesKt.to("重庆", new Coordinate(29.5630, 106.5516)),
            TuplesKt.to("重庆市", new Coordinate(29.5630, 106.5516))
    );

    // Filled from the bundled asset by loadCoordinates; null until loaded.
    public static Map<String, Coordinate> districtCoordinates;

    /**
     * Returns the first hit in a fixed order: three district-map keys (only when district is
     * non-null and the map is loaded), then city, city plus 市, province, and province plus 省; the
     * result is null if all of them miss. Example: with province 广东, city 深圳市 and a district D
     * absent from the map, it tries D, D_深圳市 and D_深圳城区, and then 深圳市 matches in CITY_COORDINATES.
     * province and city must be non-null, or the checks below throw.
     */
    public final Coordinate findCoordinate(String province, String city, String district) {
        Intrinsics.checkNotNullParameter(province, "province");
        Intrinsics.checkNotNullParameter(city, "city");

        // A null district goes straight to the city and province tables. The null check on the map
        // at each step covers calls made before loadCoordinates has run.
        if (district != null) {
            Map<String, Coordinate> districtMap = districtCoordinates;
            if (districtMap != null) {
                Coordinate coordinate = districtMap.get(district);
                if (coordinate != null) {
                    return coordinate;
                }
            }

            Map<String, Coordinate> districtMap2 = districtCoordinates;
            if (districtMap2 != null) {
                // The second key joins district and city with an underscore, the same shape as the
                // underscored asset keys whose prefixes loadCoordinates also registers.
                String key = district + "_" + city;
                Coordinate coordinate = districtMap2.get(key);
                if (coordinate != null) {
                    return coordinate;
                }
            }

            // The third key replaces a trailing 市 on the city with 城区, or appends 城区 when there is
            // none. So city 广州市 and city 广州 both give the key suffix 广州城区.
            String cityWithSuffix;
            if (StringsKt.endsWith(city, "市", false)) {
                String cityName = city.substring(0, city.length() - 1);
                cityWithSuffix = cityName + "城区";
            } else {
                cityWithSuffix = city + "城区";
            }

            Map<String, Coordinate> districtMap3 = districtCoordinates;
            if (districtMap3 != null) {
                String key2 = district + "_" + cityWithSuffix;
                Coordinate coordinate = districtMap3.get(key2);
                if (coordinate != null) {
                    return coordinate;
                }
            }
        }

        // The district lookups failed or were skipped, so the city name is tried exactly as given.
        Coordinate coordinate = CITY_COORDINATES.get(city);
        if (coordinate != null) {
            return coordinate;
        }

        String cityWithSuffix2 = city + "市";
        coordinate = CITY_COORDINATES.get(cityWithSuffix2);
        if (coordinate != null) {
            return coordinate;
        }

        // The province table is reached only after every district and city key has missed, so the
        // result is coarser than a city match.
        coordinate = PROVINCE_COORDINATES.get(province);
        if (coordinate != null) {
            return coordinate;
        }

        String provinceWithSuffix = province + "省";
        coordinate = PROVINCE_COORDINATES.get(provinceWithSuffix);
        if (coordinate != null) {
            return coordinate;
        }

        // Null means none of the names matched any table; callers must handle it.
        return null;
    }

    /**
     * Populates districtCoordinates at most once. Later calls return immediately, even after a
     * failed load, because a failure stores an empty map rather than leaving the field null. The
     * asset must be a JSON object whose values are objects holding lat and lng numbers.
     */
    public final void loadCoordinates(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        if (districtCoordinates == null) {
            try {
                InputStream inputStream = context.getAssets().open("BZDistrictCoordinates.json");
                InputStreamReader reader = new InputStreamReader(inputStream, Charsets.UTF_8);
                BufferedReader bufferedReader = new BufferedReader(reader, 8192);
                try {
                    // Reads the whole asset into one string, decoded as UTF-8 through an
                    // 8192-character buffer.
                    String jsonString = TextStreamsKt.readText(bufferedReader);
                    // Closes the reader as soon as the text has been read and before parsing, so a
                    // parse failure below does not leave the asset stream open.
                    CloseableKt.closeFinally(bufferedReader, (Throwable) null);

                    // The TypeToken subclass carries the full generic map type, so Gson builds
                    // nested maps with Double values rather than working from a raw type.
                    Type type = new DistrictMapTypeToken().getType();
                    Object parsedObject = new Gson().fromJson(jsonString, type);
                    Map<String, ?> rawData = (Map<String, ?>) parsedObject;

                    // Presized from the entry count so filling it does not trigger rehashing; the
                    // LinkedHashMap keeps iteration order.
                    Map<String, Coordinate> districtMap = new LinkedHashMap<>(MapsKt.mapCapacity(rawData.size()));

                    for (Map.Entry<String, ?> entry : rawData.entrySet()) {
                        String key = entry.getKey();
                        Map<String, Double> value = (Map<String, Double>) entry.getValue();

                        // A missing lat or lng becomes 0.0 instead of failing, so an entry with
                        // neither key maps to Coordinate(0.0, 0.0).
                        Double lat = value.get("lat");
                        Double latVal = lat != null ? lat : 0.0;
                        Double lng = value.get("lng");
                        Double lngVal = lng != null ? lng : 0.0;

                        Coordinate coordinate = new Coordinate(latVal, lngVal);
                        districtMap.put(key, coordinate);
                    }

                    // Mutable copy of the parsed entries. The second pass adds derived keys here
                    // and leaves districtMap untouched.
                    Map<String, Coordinate> additionalMap = MapsKt.toMutableMap(districtMap);

                    for (Map.Entry<String, ?> entry : rawData.entrySet()) {
                        String key = entry.getKey();
                        Map<String, Double> value = (Map<String, Double>) entry.getValue();

                        // For each underscored key, the text before the first underscore is also
                        // registered as a key on its own, unless that exact key already exists.
                        // Among several keys sharing a prefix, the first one met in iteration
                        // wins. Example: if the only raw keys are A_B and A_C, a new key A gets
                        // A_B's coordinate, so findCoordinate with district A hits at its first
                        // step.
                        if (StringsKt.contains(key, "_", false)) {
                            String cityName = key.substring(0, StringsKt.indexOf(key, "_", 0, false));
                            if (!additionalMap.containsKey(cityName)) {
                                Double lat = value.get("lat");
                                Double latVal = lat != null ? lat : 0.0;
                                Double lng = value.get("lng");
                                Double lngVal = lng != null ? lng : 0.0;

                                Coordinate coordinate = new Coordinate(latVal, lngVal);
                                additionalMap.put(cityName, coordinate);
                            }
                        }
                    }

                    // Stores a read-only copy, so later changes through additionalMap cannot reach
                    // the published map.
                    districtCoordinates = MapsKt.toMap(additionalMap);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(bufferedReader, th);
                    throw th;
                }
            } catch (Exception e) {
                e.printStackTrace();
                districtCoordinates = MapsKt.emptyMap();
            }
        }
    }

    /**
     * Immutable latitude/longitude pair with value equality, used as the result type of every
     * lookup.
     */
    public static final class Coordinate {
        public final double lat;
        public final double lng;

        public final double getLat() {
            return this.lat;
        }

        public final double getLng() {
            return this.lng;
        }

        public Coordinate(double d, double d2) {
            this.lat = d;
            this.lng = d2;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Coordinate)) {
                return false;
            }
            Coordinate coordinate = (Coordinate) obj;
            // Double.compare, rather than ==, makes NaN equal to NaN and tells 0.0 apart from
            // -0.0, which keeps equals consistent with hashCode.
            if (Double.compare(this.lat, coordinate.lat) != 0) {
                return false;
            }
            return Double.compare(this.lng, coordinate.lng) == 0;
        }

        @Override
        public int hashCode() {
            double d = this.lat;
            double d2 = this.lng;
            // Combines the Double hash codes of both fields, matching how equals compares them, so
            // equal coordinates hash alike.
            return (Double.hashCode(d) * 31) + Double.hashCode(d2);
        }

        @Override
        public String toString() {
            return "Coordinate(lat=" + this.lat + ", lng=" + this.lng + ")";
        }
    }
}
