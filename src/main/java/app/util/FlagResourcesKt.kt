/*
 * Picks the flag drawable for a three-letter code. The input is lowercased and matched against a
 * fixed table in which many countries appear under two spellings: both "ger" and "deu" give
 * flag_deu, and both "sui" and "che" give flag_che. Some keys, such as "eng", "sco", "wal", "nir",
 * "eur" and "xkk", are not ISO 3166 alpha-3 country codes but still have their own drawables. Any
 * code missing from the table falls back to flag_default, so every input yields a drawable.
 */
package app.util

import androidx.annotation.DrawableRes
import com.belmenix.app.R
import java.util.Locale

@DrawableRes
fun getFlagResource(iso3OrICOCode: String): Int {
    // Locale.ROOT keeps the lowercasing independent of the device language: under a Turkish
    // default locale, "ITA" would lowercase to a dotless ı and miss "ita". A when on strings takes
    // the first branch whose label matches, so a key repeated in a later branch is never reached.
    // "ksa" and "sau" sit on separate lines but both give flag_sau, and "prk" is listed yet
    // returns flag_default, the same result as an unknown code.
    return when (iso3OrICOCode.lowercase(Locale.ROOT)) {
        "ago", "ang" -> R.drawable.flag_ago
        "alb" -> R.drawable.flag_alb
        "alg", "dza" -> R.drawable.flag_dza
        "are", "uae" -> R.drawable.flag_are
        "arg" -> R.drawable.flag_arg
        "arm" -> R.drawable.flag_arm
        "aus" -> R.drawable.flag_aus
        "aut" -> R.drawable.flag_aut
        "aze" -> R.drawable.flag_aze
        "ban", "bgd" -> R.drawable.flag_bgd
        "bel" -> R.drawable.flag_bel
        "bgr", "bul" -> R.drawable.flag_bgr
        "bhr", "brn" -> R.drawable.flag_bhr
        "bih" -> R.drawable.flag_bih
        "blr" -> R.drawable.flag_blr
        "bol" -> R.drawable.flag_bol
        "bra" -> R.drawable.flag_bra
        "bhu", "btn" -> R.drawable.flag_btn
        "bwa" -> R.drawable.flag_bwa
        "can" -> R.drawable.flag_can
        "che", "sui" -> R.drawable.flag_che
        "chi", "chl" -> R.drawable.flag_chl
        "chn" -> R.drawable.flag_chn
        "civ" -> R.drawable.flag_civ
        "cmr" -> R.drawable.flag_cmr
        "col" -> R.drawable.flag_col
        "crc", "cri" -> R.drawable.flag_cri
        "cro", "hrv" -> R.drawable.flag_hrv
        "cub" -> R.drawable.flag_cub
        "cyp" -> R.drawable.flag_cyp
        "cze" -> R.drawable.flag_cze
        "deu", "ger" -> R.drawable.flag_deu
        "dnk", "den" -> R.drawable.flag_dnk
        "ecu" -> R.drawable.flag_ecu
        "egy" -> R.drawable.flag_egy
        "eng" -> R.drawable.flag_eng
        "esa", "slv" -> R.drawable.flag_slv
        "esp" -> R.drawable.flag_esp
        "est" -> R.drawable.flag_est
        "eth" -> R.drawable.flag_eth
        "eur" -> R.drawable.flag_eur
        "fin" -> R.drawable.flag_fin
        "fra" -> R.drawable.flag_fra
        "fro" -> R.drawable.flag_fro
        "gbr" -> R.drawable.flag_gbr
        "geo" -> R.drawable.flag_geo
        "gha" -> R.drawable.flag_gha
        "gib" -> R.drawable.flag_gib
        "grc", "gre" -> R.drawable.flag_grc
        "gtm", "gua" -> R.drawable.flag_gtm
        "hai", "hti" -> R.drawable.flag_hti
        "hkg" -> R.drawable.flag_hkg
        "hnd", "hon" -> R.drawable.flag_hnd
        "hun" -> R.drawable.flag_hun
        "idn", "ina" -> R.drawable.flag_idn
        "ind" -> R.drawable.flag_ind
        "irl" -> R.drawable.flag_irl
        "irn", "iri" -> R.drawable.flag_irn
        "irq" -> R.drawable.flag_irq
        "isl" -> R.drawable.flag_isl
        "isr" -> R.drawable.flag_isr
        "ita" -> R.drawable.flag_ita
        "jam" -> R.drawable.flag_jam
        "jor" -> R.drawable.flag_jor
        "jap", "jpn" -> R.drawable.flag_jpn
        "kaz" -> R.drawable.flag_kaz
        "ken" -> R.drawable.flag_ken
        "kgz" -> R.drawable.flag_kgz
        "khm" -> R.drawable.flag_khm
        "kor" -> R.drawable.flag_kor
        "ksa" -> R.drawable.flag_sau
        "kwt", "kuw" -> R.drawable.flag_kwt
        "lat", "lva" -> R.drawable.flag_lva
        "lbn", "lib" -> R.drawable.flag_lbn
        "lit", "ltu" -> R.drawable.flag_ltu
        "lux" -> R.drawable.flag_lux
        "mac" -> R.drawable.flag_mac
        "mar" -> R.drawable.flag_mar
        "mas", "mys" -> R.drawable.flag_mys
        "mda", "mol" -> R.drawable.flag_mda
        "mex" -> R.drawable.flag_mex
        "mkd" -> R.drawable.flag_mkd
        "mli" -> R.drawable.flag_mli
        "mlt" -> R.drawable.flag_mlt
        "mmr", "mya" -> R.drawable.flag_mmr
        "mne" -> R.drawable.flag_mne
        "mwi", "maw" -> R.drawable.flag_mwi
        "nca", "nic" -> R.drawable.flag_nic
        "ned", "nld" -> R.drawable.flag_nld
        "nga", "ngr" -> R.drawable.flag_nga
        "nir" -> R.drawable.flag_nir
        "nor" -> R.drawable.flag_nor
        "npl" -> R.drawable.flag_npl
        "nzl" -> R.drawable.flag_nzl
        "oma", "omn" -> R.drawable.flag_omn
        "pak" -> R.drawable.flag_pak
        "pan" -> R.drawable.flag_pan
        "par", "pry" -> R.drawable.flag_pry
        "per" -> R.drawable.flag_per
        "phi", "phl" -> R.drawable.flag_phl
        "ple", "pse" -> R.drawable.flag_pse
        "pol" -> R.drawable.flag_pol
        "por", "prt" -> R.drawable.flag_prt
        "pri" -> R.drawable.flag_pri
        "prk" -> R.drawable.flag_default
        "qat" -> R.drawable.flag_qat
        "rom", "rou" -> R.drawable.flag_rou
        "rsa", "zaf" -> R.drawable.flag_zaf
        "rus" -> R.drawable.flag_rus
        "sau" -> R.drawable.flag_sau
        "sco" -> R.drawable.flag_sco
        "sdn", "sud" -> R.drawable.flag_sdn
        "sen" -> R.drawable.flag_sen
        "ser", "srb" -> R.drawable.flag_srb
        "sgp", "sin" -> R.drawable.flag_sgp
        "slo", "svn" -> R.drawable.flag_svn
        "smr" -> R.drawable.flag_smr
        "svk" -> R.drawable.flag_svk
        "swe" -> R.drawable.flag_swe
        "syr" -> R.drawable.flag_syr
        "tan", "tza" -> R.drawable.flag_tza
        "tha" -> R.drawable.flag_tha
        "tjk" -> R.drawable.flag_tjk
        "tkm" -> R.drawable.flag_tkm
        "tpe", "twn" -> R.drawable.flag_twn
        "tto" -> R.drawable.flag_tto
        "tun" -> R.drawable.flag_tun
        "tur" -> R.drawable.flag_tur
        "uga" -> R.drawable.flag_uga
        "ukr" -> R.drawable.flag_ukr
        "uru", "ury" -> R.drawable.flag_ury
        "usa" -> R.drawable.flag_usa
        "uzb" -> R.drawable.flag_uzb
        "vat" -> R.drawable.flag_vat
        "ven" -> R.drawable.flag_ven
        "vnm", "vie" -> R.drawable.flag_vnm
        "wal" -> R.drawable.flag_wal
        "xkk" -> R.drawable.flag_xkk
        else -> R.drawable.flag_default
    }
}
