/*
 * Supplies a fixed set of font choices, each pairing two icon resource IDs with a display name and
 * a font file path such as "fonts/simhei.ttf". The static methods on the outer class forward to a
 * single Companion instance. That instance builds new records on each call and maps a name to a
 * path through its own switch, separate from the list. Equality and hashing use only the name, so
 * records with the same name but different icons or paths count as equal.
 */
package tai.mengzhu.circle.entity;

import cellphone.skdo.excel.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

public final class TypefaceModel {

    /**
     * Single holder of the factory and lookup methods; the static methods below forward to it.
     */
    public static final Companion Companion = new Companion(null);
    private final int icon;
    private final int iconCheck;
    private String name;
    private String typefacePath;

    public TypefaceModel(int icon, int iconCheck, String name, String typefacePath) {
        // Both strings go to checkNotNullParameter with their parameter names, before any field
        // is assigned.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(typefacePath, "typefacePath");
        this.icon = icon;
        this.iconCheck = iconCheck;
        this.name = name;
        this.typefacePath = typefacePath;
    }

    public static final TypefaceModel getDefaultTypeface() {
        return Companion.getDefaultTypeface();
    }

    public static final ArrayList<TypefaceModel> getTypefaceData() {
        return Companion.getTypefaceData();
    }

    public static final String getTypefacePath(String name) {
        return Companion.getTypefacePath(name);
    }

    /**
     * Requires the exact same class and then compares only name. For example, getDefaultTypeface()
     * equals getTypefaceData().get(0), so the list's contains and indexOf find the default entry.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || !Intrinsics.areEqual(TypefaceModel.class, obj.getClass())) {
            return false;
        } else {
            TypefaceModel other = (TypefaceModel) obj;
            return Intrinsics.areEqual(this.name, other.name);
        }
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getIconCheck() {
        return this.iconCheck;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTypefacePath() {
        return this.typefacePath;
    }

    @Override
    public int hashCode() {
        // Hashes name alone, matching equals. Changing name through setName on a record already
        // stored in a hash-based collection leaves it filed under its old hash.
        return Objects.hash(this.name);
    }

    public final void setName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.name = str;
    }

    public final void setTypefacePath(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.typefacePath = str;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored. This constructor only forwards to the private no-argument
         * one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds a new record on each call, so callers may change its name or path without
         * affecting the list or later defaults.
         */
        public final TypefaceModel getDefaultTypeface() {
            return new TypefaceModel(R.mipmap.ic_tools_typeface1, R.mipmap.ic_tools_typeface1_c, "宋体", "fonts/simsun.ttc");
        }

        /**
         * Returns 8 records with the default first, in the order fixed by the add calls.
         */
        public final ArrayList<TypefaceModel> getTypefaceData() {
            ArrayList<TypefaceModel> list = new ArrayList<>();
            list.add(getDefaultTypeface());
            list.add(new TypefaceModel(R.mipmap.ic_tools_typeface2, R.mipmap.ic_tools_typeface2_c, "仿宋", "fonts/simfang.ttf"));
            // Shares fonts/simsun.ttc with the default entry but stays distinct under equals
            // because its name differs.
            list.add(new TypefaceModel(R.mipmap.ic_tools_typeface3, R.mipmap.ic_tools_typeface3_c, "新宋体", "fonts/simsun.ttc"));
            list.add(new TypefaceModel(R.mipmap.ic_tools_typeface4, R.mipmap.ic_tools_typeface4_c, "楷体", "fonts/simkai.ttf"));
            list.add(new TypefaceModel(R.mipmap.ic_tools_typeface5, R.mipmap.ic_tools_typeface5_c, "黑体", "fonts/simhei.ttf"));
            list.add(new TypefaceModel(R.mipmap.ic_tools_typeface6, R.mipmap.ic_tools_typeface6_c, "Arial", "fonts/arial.ttf"));
            list.add(new TypefaceModel(R.mipmap.ic_tools_typeface7, R.mipmap.ic_tools_typeface7_c, "Tahoma", "fonts/tahoma.ttf"));
            list.add(new TypefaceModel(R.mipmap.ic_tools_typeface8, R.mipmap.ic_tools_typeface8_c, "Times", "fonts/times.ttf"));
            return list;
        }

        /**
         * Rejects null through the Kotlin parameter check before the switch runs. Names not listed
         * fall to the default, so "宋体", "新宋体" and any unknown name all give fonts/simsun.ttc.
         * "Times New Roman" gives fonts/times.ttf even though no listed record uses that name.
         */
        public final String getTypefacePath(String str) {
            Intrinsics.checkNotNullParameter(str, "name");
            switch (str) {
                case "Times":
                case "Times New Roman":
                    return "fonts/times.ttf";
                case "仿宋":
                    return "fonts/simfang.ttf";
                case "楷体":
                    return "fonts/simkai.ttf";
                case "黑体":
                    return "fonts/simhei.ttf";
                case "Arial":
                    return "fonts/arial.ttf";
                case "Tahoma":
                    return "fonts/tahoma.ttf";
                default:
                    return "fonts/simsun.ttc";
            }
        }
    }
}
