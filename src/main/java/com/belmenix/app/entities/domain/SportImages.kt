/*
 * Maps each numeric sport id to a drawable icon, and getById turns an id back into its enum entry.
 * The ids are not contiguous: three leading entries use 0 and two named constants, then sports run
 * from 10 up to 1097 with gaps. getById scans values() in declaration order, so an id with no
 * entry yields null and any repeated id would resolve to the entry declared first.
 */
package com.belmenix.app.entities.domain

import androidx.annotation.DrawableRes
import com.belmenix.app.R

/**
 * sportId is the key getById matches on; the annotation on imageId lets lint accept only drawable
 * resource ids for it.
 */
enum class SportImages(val sportId: Int, @DrawableRes val imageId: Int) {
    /**
     * LIVE uses 0, below every literal sport id from 10 upward, so it cannot collide with any of
     * those.
     */
    LIVE(
        sportId = 0,
        imageId = R.drawable.ic_live
    ),
    /**
     * TODAY and LAST_MINUTE take their ids from the named constants TODAY_SPORT_ID and
     * LAST_MINUTE_SPORT_ID rather than literals; getById matches whatever values those hold,
     * exactly as it does for literal ids.
     */
    TODAY(
        sportId = TODAY_SPORT_ID,
        imageId = R.drawable.ic_calendar
    ),
    LAST_MINUTE(
        sportId = LAST_MINUTE_SPORT_ID,
        imageId = R.drawable.ic_clock
    ),
    /**
     * The two-digit ids start here and 10 through 15 are consecutive, so getById(10) returns
     * FOOTBALL and getById(15) returns BASKETBALL, while no literal id here is 16.
     */
    FOOTBALL(
        sportId = 10,
        imageId = R.drawable.ic_10_fussball
    ),
    TENNIS(
        sportId = 11,
        imageId = R.drawable.ic_11_tennis
    ),
    FORMULA_ONE(
        sportId = 12,
        imageId = R.drawable.ic_12_formel_1
    ),
    /**
     * AMERICAN_FOOTBALL points at the same rugby drawable as RUGBY (1003), so the two entries show
     * the same icon.
     */
    AMERICAN_FOOTBALL(
        sportId = 13,
        imageId = R.drawable.ic__003_rugby
    ),
    BASEBALL(
        sportId = 14,
        imageId = R.drawable.ic_14_baseball
    ),
    BASKETBALL(
        sportId = 15,
        imageId = R.drawable.ic_15_basketball
    ),
    /**
     * After 15 the literal ids jump to 40, 80, 90 and 200, and the values in between have no
     * literal entry.
     */
    ICEHOCKEY(
        sportId = 40,
        imageId = R.drawable.ic_40_eishockey
    ),
    GOLF(
        sportId = 80,
        imageId = R.drawable.ic_80_golf
    ),
    BOXING(
        sportId = 90,
        imageId = R.drawable.ic_90_boxen
    ),
    ALPINE_SKIING(
        sportId = 200,
        imageId = R.drawable.ic__00_ski_alpin
    ),
    /**
     * From 1001 the ids form a four-digit block that mostly rises by one, with gaps such as 1004,
     * 1007 and 1009; getById returns null for an id in a gap unless one of the named constants
     * happens to equal it.
     */
    SKI_JUMPING(
        sportId = 1001,
        imageId = R.drawable.ic__001_skispringen
    ),
    HANDBALL(
        sportId = 1002,
        imageId = R.drawable.ic__002_handball
    ),
    RUGBY(
        sportId = 1003,
        imageId = R.drawable.ic__003_rugby
    ),
    SNOOKER(
        sportId = 1005,
        imageId = R.drawable.ic__005_snooker
    ),
    FINANCIAL_MARKET(
        sportId = 1006,
        imageId = R.drawable.ic__006_finanzmarkt
    ),
    CYCLING(
        sportId = 1008,
        imageId = R.drawable.ic__008_radsport
    ),
    MOTORCYCLING(
        sportId = 1011,
        imageId = R.drawable.ic__011_motorradsport
    ),
    VOLLEYBALL(
        sportId = 1012,
        imageId = R.drawable.ic__012_volleyball
    ),
    TABLE_TENNIS(
        sportId = 1015,
        imageId = R.drawable.ic__015_tischtennis
    ),
    DARTS(
        sportId = 1016,
        imageId = R.drawable.ic__016_darts
    ),
    BEACHVOLLEYBALL(
        sportId = 1017,
        imageId = R.drawable.ic__017_beachvolleyball
    ),
    CURLING(
        sportId = 1018,
        imageId = R.drawable.ic__018_curling
    ),
    WATERBALL(
        sportId = 1020,
        imageId = R.drawable.ic__020_wasserball
    ),
    POOL(
        sportId = 1021,
        imageId = R.drawable.ic__021_pool_billard
    ),
    BEACH_SOCCER(
        sportId = 1022,
        imageId = R.drawable.ic__022_beach_soccer
    ),
    SHOW(
        sportId = 1023,
        imageId = R.drawable.ic__023_show
    ),
    SNOWBOARDING(
        sportId = 1024,
        imageId = R.drawable.ic__024_snowboard
    ),
    ENTERTAINMENT(
        sportId = 1025,
        imageId = R.drawable.ic__025_unterhaltung
    ),
    BADMINTON(
        sportId = 1026,
        imageId = R.drawable.ic__026_badminton
    ),
    CRICKET(
        sportId = 1027,
        imageId = R.drawable.ic__027_cricket
    ),
    ATHLETICS(
        sportId = 1029,
        imageId = R.drawable.ic__029_leichtathletik
    ),
    SWIMMING(
        sportId = 1030,
        imageId = R.drawable.ic__030_schwimmen
    ),
    SAILING(
        sportId = 1032,
        imageId = R.drawable.ic__032_segeln
    ),
    RALLYE(
        sportId = 1033,
        imageId = R.drawable.ic__033_rallye
    ),
    BOWLING(
        sportId = 1035,
        imageId = R.drawable.ic__035_bowls
    ),
    SQUASH(
        sportId = 1036,
        imageId = R.drawable.ic__036_squash
    ),
    POKER(
        sportId = 1037,
        imageId = R.drawable.ic__037_poker
    ),
    NETBALL(
        sportId = 1038,
        imageId = R.drawable.ic__038_netball
    ),
    WINTERGAMES(
        sportId = 1039,
        imageId = R.drawable.ic__039_winterspiele
    ),
    MOTORSPORTS(
        sportId = 1040,
        imageId = R.drawable.ic__040_motorsport
    ),
    PESAEPALLO(
        sportId = 1041,
        imageId = R.drawable.ic__041_pes_pallo
    ),
    ARCHERY(
        sportId = 1042,
        imageId = R.drawable.ic__042_bogenschie_en
    ),
    DIVING(
        sportId = 1043,
        imageId = R.drawable.ic__043_wasserspringen
    ),
    FENCING(
        sportId = 1044,
        imageId = R.drawable.ic__044_fechten
    ),
    SWINGING(
        sportId = 1045,
        imageId = R.drawable.ic__045_schwingen
    ),
    HORSERACING(
        sportId = 1046,
        imageId = R.drawable.ic__046_pferdesport
    ),
    ROWING(
        sportId = 1047,
        imageId = R.drawable.ic__047_rudern
    ),
    WEIGHTLIFTING(
        sportId = 1050,
        imageId = R.drawable.ic__050_gewichtheben
    ),
    SHOOTING(
        sportId = 1051,
        imageId = R.drawable.ic__051_schiessen
    ),
    GYMNASTICS(
        sportId = 1052,
        imageId = R.drawable.ic__052_sportgymnastik
    ),
    TAEKWONDO(
        sportId = 1053,
        imageId = R.drawable.ic__053_taekwondo
    ),
    FLOORBALL(
        sportId = 1055,
        imageId = R.drawable.ic__055_unihockey
    ),
    LACROSSE(
        sportId = 1056,
        imageId = R.drawable.ic__056_lacrosse
    ),
    BIATHLON(
        sportId = 1057,
        imageId = R.drawable.ic__057_biathlon
    ),
    SUPERBIKE(
        sportId = 1058,
        imageId = R.drawable.ic__058_superbike
    ),
    BOB(
        sportId = 1060,
        imageId = R.drawable.ic__060_bob
    ),
    SLEDDING(
        sportId = 1061,
        imageId = R.drawable.ic__061_rodeln
    ),
    SKELETON(
        sportId = 1062,
        imageId = R.drawable.ic__062_skeleton
    ),
    SPEED_SKATING(
        sportId = 1063,
        imageId = R.drawable.ic__063_eisschnelllauf
    ),
    FREESTYLE_SKIING(
        sportId = 1064,
        imageId = R.drawable.ic__064_freestyle_skiing
    ),
    FIGURE_SKATING(
        sportId = 1066,
        imageId = R.drawable.ic__066_eiskunstlaufen
    ),
    WRESTLING(
        sportId = 1067,
        imageId = R.drawable.ic__067_ringen
    ),
    /**
     * ESPORTS has its own id 1069, while individual game titles such as COUNTER_STRIKE (1077)
     * through ROCKET_LEAGUE (1095) have separate ids, so getById(1077) returns COUNTER_STRIKE, not
     * ESPORTS.
     */
    ESPORTS(
        sportId = 1069,
        imageId = R.drawable.ic__069_e_sports
    ),
    CHESS(
        sportId = 1070,
        imageId = R.drawable.ic__070_schach
    ),
    SURFING(
        sportId = 1071,
        imageId = R.drawable.ic__071_surfen
    ),
    MIXED_MARTIAL_ARTS(
        sportId = 1076,
        imageId = R.drawable.ic__076_mixed_martial_arts
    ),
    COUNTER_STRIKE(
        sportId = 1077,
        imageId = R.drawable.ic__077_esports_counter_strike
    ),
    DOTA_II(
        sportId = 1078,
        imageId = R.drawable.ic__078_esports_dota_ii
    ),
    LEAGUE_OF_LEGENDS(
        sportId = 1079,
        imageId = R.drawable.ic__079_esports_league_of_legends
    ),
    STAR_CRAFT_II(
        sportId = 1080,
        imageId = R.drawable.ic__080_esports_starcraft_ii
    ),
    CALL_OF_DUTY(
        sportId = 1082,
        imageId = R.drawable.ic__082_esports_call_of_duty
    ),
    OVERWATCH(
        sportId = 1083,
        imageId = R.drawable.ic__083_esports_overwatch
    ),
    SPEEDWAY(
        sportId = 1085,
        imageId = R.drawable.ic__085_speedway
    ),
    HEARTHSTONE(
        sportId = 1086,
        imageId = R.drawable.ic__086_esports_hearthstone
    ),
    PUBG(
        sportId = 1088,
        imageId = R.drawable.ic__088_esports_pubg
    ),
    FIFA(
        sportId = 1089,
        imageId = R.drawable.ic__089_esports_fifa
    ),
    CROSS_COUNTRY_SKIING(
        sportId = 1090,
        imageId = R.drawable.ic__090_langlauf
    ),
    NBA2K(
        sportId = 1092,
        imageId = R.drawable.ic__092_esports_nba2k
    ),
    RAINBOW_SIX(
        sportId = 1094,
        imageId = R.drawable.ic__094_esports_rainbow_six
    ),
    ROCKET_LEAGUE(
        sportId = 1095,
        imageId = R.drawable.ic__095_esports_rocket_league
    ),
    /**
     * GAELIC_FOOTBALL and GAELIC_HURLING close the list with 1096 and 1097, the highest literal
     * ids, so a new entry appended with a larger id keeps the ascending order.
     */
    GAELIC_FOOTBALL(
        sportId = 1096,
        imageId = R.drawable.ic_1096_gaelic_football
    ),
    /**
     * The semicolon after the last constant is required because the enum body continues with a
     * companion object.
     */
    GAELIC_HURLING(
        sportId = 1097,
        imageId = R.drawable.ic__097_gaelic_hurling
    );

    /**
     * As a companion function, getById is called as SportImages.getById(id) without an instance.
     */
    companion object {
        /**
         * values() builds a fresh array on each call and find walks it linearly, returning the
         * first entry whose sportId equals id, or null when none does; for example, getById(1016)
         * gives DARTS.
         */
        fun getById(id: Int) = values().find { it.sportId == id }
    }
}
