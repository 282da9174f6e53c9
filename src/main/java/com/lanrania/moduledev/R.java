package com.lanrania.moduledev;

/** Aggregates resource ID constants for the project's declared resource groups. */
@SuppressWarnings("unused")
public final class R {

    private R() {}

    public static final class drawable {

        public static int junk_aakwnzi233 = 2131165911;

        public static int junk_aclnobb27 = 2131165912;

        public static int junk_afaxjni221 = 2131165913;

        public static int junk_afspnbg157 = 2131165914;

        public static int junk_amcgnof144 = 2131165915;

        public static int junk_amimqnc65 = 2131165916;

        public static int junk_anmdqte123 = 2131165917;

        public static int junk_aqwvffe109 = 2131165918;

        public static int junk_arqeqaj234 = 2131165919;

        public static int junk_avmwchi215 = 2131165920;

        public static int junk_awcrcmk272 = 2131165921;

        public static int junk_axfskzb51 = 2131165922;

        public static int junk_axlhcid86 = 2131165923;

        public static int junk_axmbkdk263 = 2131165924;

        public static int junk_axpvlch184 = 2131165925;

        public static int junk_axwyvxj257 = 2131165926;

        public static int junk_aznqwzd103 = 2131165927;

        public static int junk_aztncvi229 = 2131165928;

        public static int junk_bemcule115 = 2131165929;

        public static int junk_bkkbuqe120 = 2131165930;

        public static int junk_bmlwtwd100 = 2131165931;

        public static int junk_bvawgyk284 = 2131165932;

        public static int junk_bzjwktc71 = 2131165933;

        public static int junk_caklecl288 = 2131165934;

        public static int junk_cawprdf133 = 2131165935;

        public static int junk_ccpysb1 = 2131165936;

        public static int junk_chtgnwi230 = 2131165937;

        public static int junk_cjxdkfi213 = 2131165938;

        public static int junk_ckkapbh183 = 2131165939;

        public static int junk_cppowfg161 = 2131165940;

        public static int junk_crrppgc58 = 2131165941;

        public static int junk_cticgok274 = 2131165942;

        public static int junk_cvweyq16 = 2131165943;

        public static int junk_dasofab26 = 2131165944;

        public static int junk_dbbrnrb43 = 2131165945;

        public static int junk_deqilli219 = 2131165946;

        public static int junk_dggkqcc54 = 2131165947;

        public static int junk_dhvixgi214 = 2131165948;

        public static int junk_dkiotri225 = 2131165949;

        public static int junk_dkrqioi222 = 2131165950;

        public static int junk_dkxvxqj250 = 2131165951;

        public static int junk_dndfhih190 = 2131165952;

        public static int junk_domunqf146 = 2131165953;

        public static int junk_dqimkl11 = 2131165954;

        public static int junk_dtaaarc69 = 2131165955;

        public static int junk_dujpklh193 = 2131165956;

        public static int junk_eemgild89 = 2131165957;

        public static int junk_egzfvdg159 = 2131165958;

        public static int junk_ekpelvh203 = 2131165959;

        public static int junk_emykkrd95 = 2131165960;

        public static int junk_enudwvk281 = 2131165961;

        public static int junk_eruwhdb29 = 2131165962;

        public static int junk_esahzhb33 = 2131165963;

        public static int junk_eteyyaf130 = 2131165964;

        public static int junk_evxlavg177 = 2131165965;

        public static int junk_ewlcpre121 = 2131165966;

        public static int junk_fbelpcg158 = 2131165967;

        public static int junk_fduqvyf154 = 2131165968;

        public static int junk_fhrkdpb41 = 2131165969;

        public static int junk_fjebnki218 = 2131165970;

        public static int junk_flqabzf155 = 2131165971;

        public static int junk_fmyjycd80 = 2131165972;

        public static int junk_fnnzhpj249 = 2131165973;

        public static int junk_fpxnzil294 = 2131165974;

        public static int junk_fsadgxb49 = 2131165975;

        public static int junk_ftdduai208 = 2131165976;

        public static int junk_fugirgl292 = 2131165977;

        public static int junk_fzplshk267 = 2131165978;

        public static int junk_gcfdaej238 = 2131165979;

        public static int junk_ggsvph7 = 2131165980;

        public static int junk_ghleotj253 = 2131165981;

        public static int junk_ghotqmi220 = 2131165982;

        public static int junk_ghvenag156 = 2131165983;

        public static int junk_gilrojb35 = 2131165984;

        public static int junk_givtxlk271 = 2131165985;

        public static int junk_gperewb48 = 2131165986;

        public static int junk_guagzc2 = 2131165987;

        public static int junk_gyuwed3 = 2131165988;

        public static int junk_henpumd90 = 2131165989;

        public static int junk_hgtqyi8 = 2131165990;

        public static int junk_hmjhqng169 = 2131165991;

        public static int junk_hnlxxsg174 = 2131165992;

        public static int junk_hqsglhj241 = 2131165993;

        public static int junk_huoonzk285 = 2131165994;

        public static int junk_hwutxig164 = 2131165995;

        public static int junk_hwywjjk269 = 2131165996;

        public static int junk_iactsae104 = 2131165997;

        public static int junk_ianevdi211 = 2131165998;

        public static int junk_iasqnbk261 = 2131165999;

        public static int junk_ibmjkeh186 = 2131166000;

        public static int junk_idibaod92 = 2131166001;

        public static int junk_ifpyrxg179 = 2131166002;

        public static int junk_iiftsuc72 = 2131166003;

        public static int junk_ikxamme116 = 2131166004;

        public static int junk_ilozibd79 = 2131166005;

        public static int junk_inmmudd81 = 2131166006;

        public static int junk_ipurgxi231 = 2131166007;

        public static int junk_iqpmov21 = 2131166008;

        public static int junk_ithygbf131 = 2131166009;

        public static int junk_ixaroui228 = 2131166010;

        public static int junk_ixcktjc61 = 2131166011;

        public static int junk_ixyqlbc53 = 2131166012;

        public static int junk_jbtqoeb30 = 2131166013;

        public static int junk_jemvigh188 = 2131166014;

        public static int junk_jezvrn13 = 2131166015;

        public static int junk_jfyevlf141 = 2131166016;

        public static int junk_jgepsbj235 = 2131166017;

        public static int junk_jhjiiee108 = 2131166018;

        public static int junk_jnbcooj248 = 2131166019;

        public static int junk_jqqxjlb37 = 2131166020;

        public static int junk_jsrqjwk282 = 2131166021;

        public static int junk_jubyysb44 = 2131166022;

        public static int junk_jujnrpk275 = 2131166023;

        public static int junk_junwzkc62 = 2131166024;

        public static int junk_jvxkbtb45 = 2131166025;

        public static int junk_jxozyxd101 = 2131166026;

        public static int junk_jxydvyj258 = 2131166027;

        public static int junk_kfhzbtf149 = 2131166028;

        public static int junk_klevhhg163 = 2131166029;

        public static int junk_klikuuh202 = 2131166030;

        public static int junk_kmuyrlc63 = 2131166031;

        public static int junk_kmvraoe118 = 2131166032;

        public static int junk_kmxmrdh185 = 2131166033;

        public static int junk_kneqbeg160 = 2131166034;

        public static int junk_kqsacfl291 = 2131166035;

        public static int junk_krrnpqh198 = 2131166036;

        public static int junk_kwhbsnd91 = 2131166037;

        public static int junk_kyhijic60 = 2131166038;

        public static int junk_kzvtuxc75 = 2131166039;

        public static int junk_lboixxh205 = 2131166040;

        public static int junk_lchfiji217 = 2131166041;

        public static int junk_levcnel290 = 2131166042;

        public static int junk_lextjsj252 = 2131166043;

        public static int junk_lgamkml298 = 2131166044;

        public static int junk_lihpvt19 = 2131166045;

        public static int junk_livwxjl295 = 2131166046;

        public static int junk_lmhrljf139 = 2131166047;

        public static int junk_lmpdhph197 = 2131166048;

        public static int junk_lqbzjm12 = 2131166049;

        public static int junk_lsowamh194 = 2131166050;

        public static int junk_luxkvtd97 = 2131166051;

        public static int junk_lwntuse122 = 2131166052;

        public static int junk_lybzwsi226 = 2131166053;

        public static int junk_mafurwe126 = 2131166054;

        public static int junk_mbapzgb32 = 2131166055;

        public static int junk_mcoglwh204 = 2131166056;

        public static int junk_mcpqfif138 = 2131166057;

        public static int junk_mdseefh187 = 2131166058;

        public static int junk_mdwenfc57 = 2131166059;

        public static int junk_mgyfozj259 = 2131166060;

        public static int junk_mgyufuf150 = 2131166061;

        public static int junk_miqlhad78 = 2131166062;

        public static int junk_mlxmkrf147 = 2131166063;

        public static int junk_mmioafd83 = 2131166064;

        public static int junk_mnslvxe127 = 2131166065;

        public static int junk_moczrhe111 = 2131166066;

        public static int junk_mpmcqmf142 = 2131166067;

        public static int junk_mtldyll297 = 2131166068;

        public static int junk_mutfixf153 = 2131166069;

        public static int junk_mvkbvqd94 = 2131166070;

        public static int junk_mvqtoxk283 = 2131166071;

        public static int junk_mvsbzak260 = 2131166072;

        public static int junk_mzhfsmj246 = 2131166073;

        public static int junk_naqdxii216 = 2131166074;

        public static int junk_ncnkmtk279 = 2131166075;

        public static int junk_ndxrdek264 = 2131166076;

        public static int junk_nfouhkl296 = 2131166077;

        public static int junk_nhfrigk266 = 2131166078;

        public static int junk_njzpoac52 = 2131166079;

        public static int junk_nlxuhzc77 = 2131166080;

        public static int junk_nqyomug176 = 2131166081;

        public static int junk_ntkmtrj251 = 2131166082;

        public static int junk_ntormgg162 = 2131166083;

        public static int junk_nvhyupe119 = 2131166084;

        public static int junk_nwvjwkf140 = 2131166085;

        public static int junk_nyhuwjg165 = 2131166086;

        public static int junk_nzebfei212 = 2131166087;

        public static int junk_oakxxg6 = 2131166088;

        public static int junk_oendmed82 = 2131166089;

        public static int junk_ogvreo14 = 2131166090;

        public static int junk_oillwwf152 = 2131166091;

        public static int junk_owuqtie112 = 2131166092;

        public static int junk_oyjrakj244 = 2131166093;

        public static int junk_ozdjdve125 = 2131166094;

        public static int junk_pcagaog170 = 2131166095;

        public static int junk_pgvbcqi224 = 2131166096;

        public static int junk_phlpucf132 = 2131166097;

        public static int junk_pjofypc67 = 2131166098;

        public static int junk_pjvmeub46 = 2131166099;

        public static int junk_pkmeibl287 = 2131166100;

        public static int junk_pkxlsw22 = 2131166101;

        public static int junk_plvkmkh192 = 2131166102;

        public static int junk_pnfrakd88 = 2131166103;

        public static int junk_pnrjnth201 = 2131166104;

        public static int junk_poqrhwg178 = 2131166105;

        public static int junk_ptgwwpi223 = 2131166106;

        public static int junk_pydube4 = 2131166107;

        public static int junk_pzgbhx23 = 2131166108;

        public static int junk_qexbcoc66 = 2131166109;

        public static int junk_qgexnk10 = 2131166110;

        public static int junk_qltjdzh207 = 2131166111;

        public static int junk_qniygtg175 = 2131166112;

        public static int junk_quostbe105 = 2131166113;

        public static int junk_qzfeadl289 = 2131166114;

        public static int junk_rbnwnhl293 = 2131166115;

        public static int junk_rbupxhf137 = 2131166116;

        public static int junk_rdplhob40 = 2131166117;

        public static int junk_relhooh196 = 2131166118;

        public static int junk_reyohrh199 = 2131166119;

        public static int junk_rhleyvf151 = 2131166120;

        public static int junk_ripxqgj240 = 2131166121;

        public static int junk_rldkvde107 = 2131166122;

        public static int junk_rldxphd85 = 2131166123;

        public static int junk_rlhhbce106 = 2131166124;

        public static int junk_roxypf5 = 2131166125;

        public static int junk_rpdoykg166 = 2131166126;

        public static int junk_rwgpikk270 = 2131166127;

        public static int junk_sdkbzij242 = 2131166128;

        public static int junk_sdvbuqc68 = 2131166129;

        public static int junk_sdyckwj256 = 2131166130;

        public static int junk_sebgcfb31 = 2131166131;

        public static int junk_sgwwtyi232 = 2131166132;

        public static int junk_smwydef134 = 2131166133;

        public static int junk_sposmyh206 = 2131166134;

        public static int junk_ssvtdbi209 = 2131166135;

        public static int junk_tbwnscj236 = 2131166136;

        public static int junk_tegwwge110 = 2131166137;

        public static int junk_tgctlal286 = 2131166138;

        public static int junk_thagjyg180 = 2131166139;

        public static int junk_tifrcke114 = 2131166140;

        public static int junk_tiqcahc59 = 2131166141;

        public static int junk_tirwnpg171 = 2131166142;

        public static int junk_tonvtjh191 = 2131166143;

        public static int junk_tozefs18 = 2131166144;

        public static int junk_tqcdozg181 = 2131166145;

        public static int junk_tqknwhh189 = 2131166146;

        public static int junk_tyzfdj9 = 2131166147;

        public static int junk_tzrczjj243 = 2131166148;

        public static int junk_uecwaec56 = 2131166149;

        public static int junk_uejxfpd93 = 2131166150;

        public static int junk_uhydorg173 = 2131166151;

        public static int junk_ulwaemb38 = 2131166152;

        public static int junk_uolzvrk277 = 2131166153;

        public static int junk_utqmnkb36 = 2131166154;

        public static int junk_uxqjdgd84 = 2131166155;

        public static int junk_vkaewuj254 = 2131166156;

        public static int junk_vkuhfnf143 = 2131166157;

        public static int junk_vllgfsk278 = 2131166158;

        public static int junk_vocwemc64 = 2131166159;

        public static int junk_vqepelg167 = 2131166160;

        public static int junk_vrsfnje113 = 2131166161;

        public static int junk_vrtkfvc73 = 2131166162;

        public static int junk_vuejsvj255 = 2131166163;

        public static int junk_vwigfue124 = 2131166164;

        public static int junk_vxtwdmg168 = 2131166165;

        public static int junk_vytqeqb42 = 2131166166;

        public static int junk_vzfoqp15 = 2131166167;

        public static int junk_wccgasd96 = 2131166168;

        public static int junk_wjuuqcb28 = 2131166169;

        public static int junk_wjxyzuk280 = 2131166170;

        public static int junk_wkyjmyb50 = 2131166171;

        public static int junk_wnmfxah182 = 2131166172;

        public static int junk_wnxseck262 = 2131166173;

        public static int junk_wqntmqk276 = 2131166174;

        public static int junk_wtonenl299 = 2131166175;

        public static int junk_wvwnsik268 = 2131166176;

        public static int junk_wwmuny24 = 2131166177;

        public static int junk_wxbzsvd99 = 2131166178;

        public static int junk_wyqewu20 = 2131166179;

        public static int junk_xcatzlj245 = 2131166180;

        public static int junk_xgfjzsf148 = 2131166181;

        public static int junk_xmnqunj247 = 2131166182;

        public static int junk_xnlfici210 = 2131166183;

        public static int junk_xqhcma0 = 2131166184;

        public static int junk_xrhswye128 = 2131166185;

        public static int junk_xufrkqg172 = 2131166186;

        public static int junk_xvcqbsc70 = 2131166187;

        public static int junk_xzkdoyd102 = 2131166188;

        public static int junk_xzpokud98 = 2131166189;

        public static int junk_yexknff135 = 2131166190;

        public static int junk_yfxrbsh200 = 2131166191;

        public static int junk_yhbiznh195 = 2131166192;

        public static int junk_yjooqz25 = 2131166193;

        public static int junk_ylylopf145 = 2131166194;

        public static int junk_ymitadc55 = 2131166195;

        public static int junk_ysuomjd87 = 2131166196;

        public static int junk_yvmvwnk273 = 2131166197;

        public static int junk_yzezufk265 = 2131166198;

        public static int junk_zanmmr17 = 2131166199;

        public static int junk_zavwsdj237 = 2131166200;

        public static int junk_zekyknb39 = 2131166201;

        public static int junk_zfpbtti227 = 2131166202;

        public static int junk_zlsorfj239 = 2131166203;

        public static int junk_zoyqgib34 = 2131166204;

        public static int junk_zpkklgf136 = 2131166205;

        public static int junk_zprzowc74 = 2131166206;

        public static int junk_zrceyyc76 = 2131166207;

        public static int junk_zsvutvb47 = 2131166208;

        public static int junk_zvvvnne117 = 2131166209;

        public static int junk_zyeyfze129 = 2131166210;

        private drawable() {}
    }

    public static final class id {

        public static int tv_text_aagqle = 2131233557;

        public static int tv_text_alkxbx = 2131233558;

        public static int tv_text_altcot = 2131233559;

        public static int tv_text_aodeap = 2131233560;

        public static int tv_text_aqaywo = 2131233561;

        public static int tv_text_avxjpi = 2131233562;

        public static int tv_text_bgorva = 2131233563;

        public static int tv_text_bgsysf = 2131233564;

        public static int tv_text_bhrwmv = 2131233565;

        public static int tv_text_bqsmgz = 2131233566;

        public static int tv_text_buowtj = 2131233567;

        public static int tv_text_bvwjkn = 2131233568;

        public static int tv_text_bxwbaq = 2131233569;

        public static int tv_text_chgmtl = 2131233570;

        public static int tv_text_cleiae = 2131233571;

        public static int tv_text_clifwv = 2131233572;

        public static int tv_text_dfvxte = 2131233573;

        public static int tv_text_dmztpd = 2131233574;

        public static int tv_text_dwslcb = 2131233575;

        public static int tv_text_eannip = 2131233576;

        public static int tv_text_eiehuu = 2131233577;

        public static int tv_text_eizuoc = 2131233578;

        public static int tv_text_ekpslj = 2131233579;

        public static int tv_text_ezlzzc = 2131233580;

        public static int tv_text_fackvo = 2131233581;

        public static int tv_text_gduupd = 2131233582;

        public static int tv_text_gjizjd = 2131233583;

        public static int tv_text_hogsft = 2131233584;

        public static int tv_text_htmmnh = 2131233585;

        public static int tv_text_hxbxul = 2131233586;

        public static int tv_text_ililft = 2131233587;

        public static int tv_text_jcchki = 2131233588;

        public static int tv_text_jfgzpe = 2131233589;

        public static int tv_text_jfnklx = 2131233590;

        public static int tv_text_jhmwdu = 2131233591;

        public static int tv_text_jigvvj = 2131233592;

        public static int tv_text_jpqmyr = 2131233593;

        public static int tv_text_jzswqz = 2131233594;

        public static int tv_text_kfcqmd = 2131233595;

        public static int tv_text_kjpwcv = 2131233596;

        public static int tv_text_klwwwy = 2131233597;

        public static int tv_text_kmlwjh = 2131233598;

        public static int tv_text_ktbpda = 2131233599;

        public static int tv_text_kwfwkx = 2131233600;

        public static int tv_text_lamujb = 2131233601;

        public static int tv_text_ljenlu = 2131233602;

        public static int tv_text_lmhndu = 2131233603;

        public static int tv_text_lwxirs = 2131233604;

        public static int tv_text_mejglb = 2131233605;

        public static int tv_text_mffehv = 2131233606;

        public static int tv_text_mxzlik = 2131233607;

        public static int tv_text_nnwcau = 2131233608;

        public static int tv_text_noylay = 2131233609;

        public static int tv_text_ntpaoh = 2131233610;

        public static int tv_text_phtwjl = 2131233611;

        public static int tv_text_pocmjz = 2131233612;

        public static int tv_text_puccoz = 2131233613;

        public static int tv_text_pvfivt = 2131233614;

        public static int tv_text_rigfrn = 2131233615;

        public static int tv_text_rqjtjo = 2131233616;

        public static int tv_text_sbbyid = 2131233617;

        public static int tv_text_sccxdk = 2131233618;

        public static int tv_text_scqsqh = 2131233619;

        public static int tv_text_sftjuw = 2131233620;

        public static int tv_text_soyaao = 2131233621;

        public static int tv_text_tgixof = 2131233622;

        public static int tv_text_thxoxv = 2131233623;

        public static int tv_text_umggjm = 2131233624;

        public static int tv_text_uolimv = 2131233625;

        public static int tv_text_uqflph = 2131233626;

        public static int tv_text_uuyvzz = 2131233627;

        public static int tv_text_venepv = 2131233628;

        public static int tv_text_vizgsg = 2131233629;

        public static int tv_text_vtascf = 2131233630;

        public static int tv_text_vusfzx = 2131233631;

        public static int tv_text_vxezxw = 2131233632;

        public static int tv_text_wttlux = 2131233633;

        public static int tv_text_xpjqzq = 2131233634;

        public static int tv_text_xtkwbm = 2131233635;

        public static int tv_text_xugywi = 2131233636;

        public static int tv_text_xuulph = 2131233637;

        public static int tv_text_yicjyg = 2131233638;

        public static int tv_text_yijgik = 2131233639;

        public static int tv_text_ylhtwf = 2131233640;

        public static int tv_text_zargka = 2131233641;

        public static int tv_text_zepnll = 2131233642;

        public static int tv_text_zeysoi = 2131233643;

        public static int tv_text_zkemcj = 2131233644;

        public static int tv_text_zoajso = 2131233645;

        public static int tv_text_zwcqrh = 2131233646;

        private id() {}
    }

    public static final class layout {

        public static int junk_com_che_xuan_ui_aqbnmbb27_activity_gowydc2 = 2131427539;

        public static int junk_com_che_xuan_ui_aqbnmbb27_activity_hfvqdb1 = 2131427540;

        public static int junk_com_che_xuan_ui_aqbnmbb27_activity_wgjzia0 = 2131427541;

        public static int junk_com_che_xuan_ui_blaxmcb28_activity_jomwja0 = 2131427542;

        public static int junk_com_che_xuan_ui_blaxmcb28_activity_ltpjfc2 = 2131427543;

        public static int junk_com_che_xuan_ui_blaxmcb28_activity_uvegpb1 = 2131427544;

        public static int junk_com_che_xuan_ui_cxhpwb1_activity_bqfgja0 = 2131427545;

        public static int junk_com_che_xuan_ui_cxhpwb1_activity_lstrmb1 = 2131427546;

        public static int junk_com_che_xuan_ui_cxhpwb1_activity_wqfuyc2 = 2131427547;

        public static int junk_com_che_xuan_ui_dpdflc2_activity_efptlc2 = 2131427548;

        public static int junk_com_che_xuan_ui_dpdflc2_activity_niqhla0 = 2131427549;

        public static int junk_com_che_xuan_ui_dpdflc2_activity_vloqzb1 = 2131427550;

        public static int junk_com_che_xuan_ui_dytwsh7_activity_abbmla0 = 2131427551;

        public static int junk_com_che_xuan_ui_dytwsh7_activity_ahkkdb1 = 2131427552;

        public static int junk_com_che_xuan_ui_dytwsh7_activity_ifeycc2 = 2131427553;

        public static int junk_com_che_xuan_ui_ehilet19_activity_jjdsca0 = 2131427554;

        public static int junk_com_che_xuan_ui_ehilet19_activity_urzcab1 = 2131427555;

        public static int junk_com_che_xuan_ui_ehilet19_activity_ysxhjc2 = 2131427556;

        public static int junk_com_che_xuan_ui_fblfxs18_activity_iuebva0 = 2131427557;

        public static int junk_com_che_xuan_ui_fblfxs18_activity_ndagwc2 = 2131427558;

        public static int junk_com_che_xuan_ui_fblfxs18_activity_opxxpb1 = 2131427559;

        public static int junk_com_che_xuan_ui_gjklbx23_activity_bsjqia0 = 2131427560;

        public static int junk_com_che_xuan_ui_gjklbx23_activity_kqacub1 = 2131427561;

        public static int junk_com_che_xuan_ui_gjklbx23_activity_sdmvbc2 = 2131427562;

        public static int junk_com_che_xuan_ui_godrpab26_activity_gxpwoc2 = 2131427563;

        public static int junk_com_che_xuan_ui_godrpab26_activity_peqrza0 = 2131427564;

        public static int junk_com_che_xuan_ui_godrpab26_activity_qcsddb1 = 2131427565;

        public static int junk_com_che_xuan_ui_hhodrf5_activity_adubca0 = 2131427566;

        public static int junk_com_che_xuan_ui_hhodrf5_activity_anftxc2 = 2131427567;

        public static int junk_com_che_xuan_ui_hhodrf5_activity_wtogjb1 = 2131427568;

        public static int junk_com_che_xuan_ui_hmtocg6_activity_fetaia0 = 2131427569;

        public static int junk_com_che_xuan_ui_hmtocg6_activity_ilpgzb1 = 2131427570;

        public static int junk_com_che_xuan_ui_hmtocg6_activity_qcfowc2 = 2131427571;

        public static int junk_com_che_xuan_ui_hnyofe4_activity_exozwa0 = 2131427572;

        public static int junk_com_che_xuan_ui_hnyofe4_activity_idpcyc2 = 2131427573;

        public static int junk_com_che_xuan_ui_hnyofe4_activity_tidksb1 = 2131427574;

        public static int junk_com_che_xuan_ui_jewfzl11_activity_mtidib1 = 2131427575;

        public static int junk_com_che_xuan_ui_jewfzl11_activity_qxegfa0 = 2131427576;

        public static int junk_com_che_xuan_ui_jewfzl11_activity_sqpxwc2 = 2131427577;

        public static int junk_com_che_xuan_ui_kcdmly24_activity_bfknja0 = 2131427578;

        public static int junk_com_che_xuan_ui_kcdmly24_activity_hcyekb1 = 2131427579;

        public static int junk_com_che_xuan_ui_kcdmly24_activity_yijrvc2 = 2131427580;

        public static int junk_com_che_xuan_ui_kmwnlo14_activity_burztb1 = 2131427581;

        public static int junk_com_che_xuan_ui_kmwnlo14_activity_huivnc2 = 2131427582;

        public static int junk_com_che_xuan_ui_kmwnlo14_activity_kqakja0 = 2131427583;

        public static int junk_com_che_xuan_ui_lstvlj9_activity_gxdiqc2 = 2131427584;

        public static int junk_com_che_xuan_ui_lstvlj9_activity_pgqwka0 = 2131427585;

        public static int junk_com_che_xuan_ui_lstvlj9_activity_zfuteb1 = 2131427586;

        public static int junk_com_che_xuan_ui_mhgkmd3_activity_clzdyb1 = 2131427587;

        public static int junk_com_che_xuan_ui_mhgkmd3_activity_wkpria0 = 2131427588;

        public static int junk_com_che_xuan_ui_mhgkmd3_activity_ywnzrc2 = 2131427589;

        public static int junk_com_che_xuan_ui_mlokfk10_activity_nkufia0 = 2131427590;

        public static int junk_com_che_xuan_ui_mlokfk10_activity_oghgkc2 = 2131427591;

        public static int junk_com_che_xuan_ui_mlokfk10_activity_yueulb1 = 2131427592;

        public static int junk_com_che_xuan_ui_nwiqvm12_activity_bordva0 = 2131427593;

        public static int junk_com_che_xuan_ui_nwiqvm12_activity_ldsddb1 = 2131427594;

        public static int junk_com_che_xuan_ui_nwiqvm12_activity_utwgfc2 = 2131427595;

        public static int junk_com_che_xuan_ui_oybnqp15_activity_bkdfea0 = 2131427596;

        public static int junk_com_che_xuan_ui_oybnqp15_activity_pymysb1 = 2131427597;

        public static int junk_com_che_xuan_ui_oybnqp15_activity_sshgjc2 = 2131427598;

        public static int junk_com_che_xuan_ui_puxjgw22_activity_eiuqsc2 = 2131427599;

        public static int junk_com_che_xuan_ui_puxjgw22_activity_qdjlka0 = 2131427600;

        public static int junk_com_che_xuan_ui_puxjgw22_activity_xglvqb1 = 2131427601;

        public static int junk_com_che_xuan_ui_qhdokn13_activity_azpmuc2 = 2131427602;

        public static int junk_com_che_xuan_ui_qhdokn13_activity_gdtymb1 = 2131427603;

        public static int junk_com_che_xuan_ui_qhdokn13_activity_ypeyha0 = 2131427604;

        public static int junk_com_che_xuan_ui_rzmfyu20_activity_evklaa0 = 2131427605;

        public static int junk_com_che_xuan_ui_rzmfyu20_activity_mgkdzb1 = 2131427606;

        public static int junk_com_che_xuan_ui_rzmfyu20_activity_zaiiec2 = 2131427607;

        public static int junk_com_che_xuan_ui_ubcffi8_activity_kyvpga0 = 2131427608;

        public static int junk_com_che_xuan_ui_ubcffi8_activity_wzdpwb1 = 2131427609;

        public static int junk_com_che_xuan_ui_ubcffi8_activity_xvfwlc2 = 2131427610;

        public static int junk_com_che_xuan_ui_ugukfq16_activity_oeufpa0 = 2131427611;

        public static int junk_com_che_xuan_ui_ugukfq16_activity_uawalb1 = 2131427612;

        public static int junk_com_che_xuan_ui_ugukfq16_activity_xsgplc2 = 2131427613;

        public static int junk_com_che_xuan_ui_uunelr17_activity_dorzbc2 = 2131427614;

        public static int junk_com_che_xuan_ui_uunelr17_activity_dxireb1 = 2131427615;

        public static int junk_com_che_xuan_ui_uunelr17_activity_zmqfoa0 = 2131427616;

        public static int junk_com_che_xuan_ui_wpmpqa0_activity_btfthc2 = 2131427617;

        public static int junk_com_che_xuan_ui_wpmpqa0_activity_pcnxaa0 = 2131427618;

        public static int junk_com_che_xuan_ui_wpmpqa0_activity_xesfob1 = 2131427619;

        public static int junk_com_che_xuan_ui_xfedcdb29_activity_aluqra0 = 2131427620;

        public static int junk_com_che_xuan_ui_xfedcdb29_activity_eskhic2 = 2131427621;

        public static int junk_com_che_xuan_ui_xfedcdb29_activity_nlwsab1 = 2131427622;

        public static int junk_com_che_xuan_ui_xtkwvv21_activity_asealb1 = 2131427623;

        public static int junk_com_che_xuan_ui_xtkwvv21_activity_owofga0 = 2131427624;

        public static int junk_com_che_xuan_ui_xtkwvv21_activity_stqirc2 = 2131427625;

        public static int junk_com_che_xuan_ui_ywzbnz25_activity_eavlva0 = 2131427626;

        public static int junk_com_che_xuan_ui_ywzbnz25_activity_pvviwb1 = 2131427627;

        public static int junk_com_che_xuan_ui_ywzbnz25_activity_uejqvc2 = 2131427628;

        private layout() {}
    }

    public static final class raw {

        public static int android_junk_code_keep = 2131689472;

        private raw() {}
    }

    public static final class string {

        public static int junk_adcacid86 = 2131755219;

        public static int junk_adlhovj255 = 2131755220;

        public static int junk_agghenj247 = 2131755221;

        public static int junk_ahtfoqi224 = 2131755222;

        public static int junk_akabhcd80 = 2131755223;

        public static int junk_akyfqti227 = 2131755224;

        public static int junk_aofexxk283 = 2131755225;

        public static int junk_aszvtag156 = 2131755226;

        public static int junk_aueqwhi215 = 2131755227;

        public static int junk_avjbexd101 = 2131755228;

        public static int junk_baqrkre121 = 2131755229;

        public static int junk_bawzaqe120 = 2131755230;

        public static int junk_bdbgwa0 = 2131755231;

        public static int junk_bjdaojc61 = 2131755232;

        public static int junk_bnheige110 = 2131755233;

        public static int junk_bnhpgpi223 = 2131755234;

        public static int junk_bulvzib34 = 2131755235;

        public static int junk_bwzyafg161 = 2131755236;

        public static int junk_bxfktrh199 = 2131755237;

        public static int junk_bxvhtoh196 = 2131755238;

        public static int junk_byxpgnk273 = 2131755239;

        public static int junk_bzgynic60 = 2131755240;

        public static int junk_bzkbvnl299 = 2131755241;

        public static int junk_bzmsyjb35 = 2131755242;

        public static int junk_cbbfnc2 = 2131755243;

        public static int junk_cdkviuj254 = 2131755244;

        public static int junk_cdtrpzi233 = 2131755245;

        public static int junk_cgohxsc70 = 2131755246;

        public static int junk_cjaaerg173 = 2131755247;

        public static int junk_cjjajzh207 = 2131755248;

        public static int junk_clbxcz25 = 2131755249;

        public static int junk_clvvqzk285 = 2131755250;

        public static int junk_crxyqfc57 = 2131755251;

        public static int junk_csezeoe118 = 2131755252;

        public static int junk_curveoj248 = 2131755253;

        public static int junk_cxbulrj251 = 2131755254;

        public static int junk_cywxhtc71 = 2131755255;

        public static int junk_dbijvig164 = 2131755256;

        public static int junk_dcvvvpe119 = 2131755257;

        public static int junk_dfuolsj252 = 2131755258;

        public static int junk_dqntzjf139 = 2131755259;

        public static int junk_dsuldug176 = 2131755260;

        public static int junk_dttjhjg165 = 2131755261;

        public static int junk_dwfcivf151 = 2131755262;

        public static int junk_dynzckl296 = 2131755263;

        public static int junk_eabvexc75 = 2131755264;

        public static int junk_ebyazue124 = 2131755265;

        public static int junk_eepmkak260 = 2131755266;

        public static int junk_eezqzck262 = 2131755267;

        public static int junk_enwwwbj235 = 2131755268;

        public static int junk_erukty24 = 2131755269;

        public static int junk_etpgbzj259 = 2131755270;

        public static int junk_evutwrf147 = 2131755271;

        public static int junk_ewbhddj237 = 2131755272;

        public static int junk_eyuxcgd84 = 2131755273;

        public static int junk_eyxhfhf137 = 2131755274;

        public static int junk_fbooavd99 = 2131755275;

        public static int junk_fdeuykb36 = 2131755276;

        public static int junk_fdvuohg163 = 2131755277;

        public static int junk_feclebb27 = 2131755278;

        public static int junk_fggjodi211 = 2131755279;

        public static int junk_fhtqlbl287 = 2131755280;

        public static int junk_fjiyved82 = 2131755281;

        public static int junk_flnvuzd103 = 2131755282;

        public static int junk_fpnpnvi229 = 2131755283;

        public static int junk_fppfvmc64 = 2131755284;

        public static int junk_fswguve125 = 2131755285;

        public static int junk_fyfpdmh194 = 2131755286;

        public static int junk_fzlnuel290 = 2131755287;

        public static int junk_fzrmerc69 = 2131755288;

        public static int junk_fztuegl292 = 2131755289;

        public static int junk_gbipbch184 = 2131755290;

        public static int junk_giabzhk267 = 2131755291;

        public static int junk_giinex23 = 2131755292;

        public static int junk_gprfngf136 = 2131755293;

        public static int junk_gqswckc62 = 2131755294;

        public static int junk_gsftdvb47 = 2131755295;

        public static int junk_gtdbxej238 = 2131755296;

        public static int junk_gxovffd83 = 2131755297;

        public static int junk_gygpskh192 = 2131755298;

        public static int junk_gyrhrle115 = 2131755299;

        public static int junk_haquddl289 = 2131755300;

        public static int junk_hcvzcph197 = 2131755301;

        public static int junk_heuusdh185 = 2131755302;

        public static int junk_hgawahc59 = 2131755303;

        public static int junk_hgcnayk284 = 2131755304;

        public static int junk_hkewqtf149 = 2131755305;

        public static int junk_hkhkzui228 = 2131755306;

        public static int junk_hpsrrcb28 = 2131755307;

        public static int junk_hqshhqk276 = 2131755308;

        public static int junk_hucewsi226 = 2131755309;

        public static int junk_hunqjif138 = 2131755310;

        public static int junk_hxxdlbe105 = 2131755311;

        public static int junk_igjkbcj236 = 2131755312;

        public static int junk_iobyild89 = 2131755313;

        public static int junk_isysaub46 = 2131755314;

        public static int junk_itffqrb43 = 2131755315;

        public static int junk_iucmggg162 = 2131755316;

        public static int junk_ivrreik268 = 2131755317;

        public static int junk_jcnyvog170 = 2131755318;

        public static int junk_jctlcll297 = 2131755319;

        public static int junk_jdqhslj245 = 2131755320;

        public static int junk_jfoudgi214 = 2131755321;

        public static int junk_jheyrne117 = 2131755322;

        public static int junk_jmrdbyi232 = 2131755323;

        public static int junk_jqeqfsg174 = 2131755324;

        public static int junk_juaaowg178 = 2131755325;

        public static int junk_jvwvfr17 = 2131755326;

        public static int junk_jwaihyc76 = 2131755327;

        public static int junk_jylfgbh183 = 2131755328;

        public static int junk_jzgcjeb30 = 2131755329;

        public static int junk_kapcew22 = 2131755330;

        public static int junk_kbykxhh189 = 2131755331;

        public static int junk_kcbnrvh203 = 2131755332;

        public static int junk_kelpidg159 = 2131755333;

        public static int junk_ketjpzg181 = 2131755334;

        public static int junk_klkmguf150 = 2131755335;

        public static int junk_knntqth201 = 2131755336;

        public static int junk_koagim12 = 2131755337;

        public static int junk_kpshntk279 = 2131755338;

        public static int junk_kqobwuk280 = 2131755339;

        public static int junk_ksbrzde107 = 2131755340;

        public static int junk_kxadvlk271 = 2131755341;

        public static int junk_kzhcgjl295 = 2131755342;

        public static int junk_layfkdk263 = 2131755343;

        public static int junk_lburdqc68 = 2131755344;

        public static int junk_lcjzjah182 = 2131755345;

        public static int junk_lfptgye128 = 2131755346;

        public static int junk_lhhkvvc73 = 2131755347;

        public static int junk_lnszjgk266 = 2131755348;

        public static int junk_lotidek264 = 2131755349;

        public static int junk_lozdcac52 = 2131755350;

        public static int junk_lqotnhl293 = 2131755351;

        public static int junk_lrpqbih190 = 2131755352;

        public static int junk_lsthbhd85 = 2131755353;

        public static int junk_luepmpd93 = 2131755354;

        public static int junk_lxrulni221 = 2131755355;

        public static int junk_megciij242 = 2131755356;

        public static int junk_mggrzkf140 = 2131755357;

        public static int junk_mgrmpte123 = 2131755358;

        public static int junk_mgsazaf130 = 2131755359;

        public static int junk_mhfnpbk261 = 2131755360;

        public static int junk_mloctxi231 = 2131755361;

        public static int junk_mqhicec56 = 2131755362;

        public static int junk_mtqntxe127 = 2131755363;

        public static int junk_mudzrsf148 = 2131755364;

        public static int junk_muqiftg175 = 2131755365;

        public static int junk_mutkrs18 = 2131755366;

        public static int junk_mzuvnjh191 = 2131755367;

        public static int junk_naqfwng169 = 2131755368;

        public static int junk_nhcjxxf153 = 2131755369;

        public static int junk_nhixkdc55 = 2131755370;

        public static int junk_nirocyg180 = 2131755371;

        public static int junk_nlcgdpb41 = 2131755372;

        public static int junk_nnyyzeh186 = 2131755373;

        public static int junk_nptbvzc77 = 2131755374;

        public static int junk_nqhjusd96 = 2131755375;

        public static int junk_nusrkdf133 = 2131755376;

        public static int junk_nuumpbc53 = 2131755377;

        public static int junk_nyoviqj250 = 2131755378;

        public static int junk_nzchpef134 = 2131755379;

        public static int junk_oawned3 = 2131755380;

        public static int junk_oemprwh204 = 2131755381;

        public static int junk_ojvvkji217 = 2131755382;

        public static int junk_olmxuad78 = 2131755383;

        public static int junk_omxsnwf152 = 2131755384;

        public static int junk_osvziok274 = 2131755385;

        public static int junk_otetaee108 = 2131755386;

        public static int junk_ovwfkbg157 = 2131755387;

        public static int junk_owymjof144 = 2131755388;

        public static int junk_oxvopkk270 = 2131755389;

        public static int junk_oyldubi209 = 2131755390;

        public static int junk_pgjdzod92 = 2131755391;

        public static int junk_pjqwsuc72 = 2131755392;

        public static int junk_pkgsrae104 = 2131755393;

        public static int junk_pkqknud98 = 2131755394;

        public static int junk_pnxcgcf132 = 2131755395;

        public static int junk_ptbeqmi220 = 2131755396;

        public static int junk_ptjbhzb51 = 2131755397;

        public static int junk_pveytjk269 = 2131755398;

        public static int junk_pxfrsdb29 = 2131755399;

        public static int junk_qkswav21 = 2131755400;

        public static int junk_qlolikd88 = 2131755401;

        public static int junk_qlpmymd90 = 2131755402;

        public static int junk_qoldbwi230 = 2131755403;

        public static int junk_qoygdnf143 = 2131755404;

        public static int junk_qqxaeze129 = 2131755405;

        public static int junk_qtlggie112 = 2131755406;

        public static int junk_qwdgbhe111 = 2131755407;

        public static int junk_qweorhb33 = 2131755408;

        public static int junk_qxmngi8 = 2131755409;

        public static int junk_qzwnfl11 = 2131755410;

        public static int junk_rabvdf5 = 2131755411;

        public static int junk_raumaml298 = 2131755412;

        public static int junk_rcimevk281 = 2131755413;

        public static int junk_repuxh7 = 2131755414;

        public static int junk_rgimwfi213 = 2131755415;

        public static int junk_ribcsyj258 = 2131755416;

        public static int junk_rigqcfj239 = 2131755417;

        public static int junk_rjuqqlh193 = 2131755418;

        public static int junk_rkcqgbf131 = 2131755419;

        public static int junk_rohugtd97 = 2131755420;

        public static int junk_rrbbhmk272 = 2131755421;

        public static int junk_rrfjipk275 = 2131755422;

        public static int junk_rrqfhyb50 = 2131755423;

        public static int junk_rtdrnkg166 = 2131755424;

        public static int junk_rxfqivg177 = 2131755425;

        public static int junk_rysxgnh195 = 2131755426;

        public static int junk_sdbripf145 = 2131755427;

        public static int junk_sdnjafh187 = 2131755428;

        public static int junk_sdtwbnc65 = 2131755429;

        public static int junk_semkwwk282 = 2131755430;

        public static int junk_sniuajd87 = 2131755431;

        public static int junk_sofpkli219 = 2131755432;

        public static int junk_ssjrxqd94 = 2131755433;

        public static int junk_ssybgwe126 = 2131755434;

        public static int junk_suxvbxg179 = 2131755435;

        public static int junk_svwouyh206 = 2131755436;

        public static int junk_swsmfdd81 = 2131755437;

        public static int junk_syuhupg171 = 2131755438;

        public static int junk_szsqfgc58 = 2131755439;

        public static int junk_taupird95 = 2131755440;

        public static int junk_tbnknkj244 = 2131755441;

        public static int junk_tchirxh205 = 2131755442;

        public static int junk_tcwipnd91 = 2131755443;

        public static int junk_tdudpwb48 = 2131755444;

        public static int junk_tffpdwj256 = 2131755445;

        public static int junk_tfjancg158 = 2131755446;

        public static int junk_tfynnqh198 = 2131755447;

        public static int junk_thabvei212 = 2131755448;

        public static int junk_tjfzsxb49 = 2131755449;

        public static int junk_tlfwpsb44 = 2131755450;

        public static int junk_tmngbaj234 = 2131755451;

        public static int junk_tnemmn13 = 2131755452;

        public static int junk_tntnjci210 = 2131755453;

        public static int junk_toaippj249 = 2131755454;

        public static int junk_tsketfl291 = 2131755455;

        public static int junk_udekgg6 = 2131755456;

        public static int junk_uhiirgj240 = 2131755457;

        public static int junk_uhyqfqb42 = 2131755458;

        public static int junk_ujhwetj253 = 2131755459;

        public static int junk_umpagmb38 = 2131755460;

        public static int junk_uodhgab26 = 2131755461;

        public static int junk_uqwvwsk278 = 2131755462;

        public static int junk_urbmxyf154 = 2131755463;

        public static int junk_uwfgrpc67 = 2131755464;

        public static int junk_uwhilfe109 = 2131755465;

        public static int junk_uxezco14 = 2131755466;

        public static int junk_uxobcai208 = 2131755467;

        public static int junk_uxvnbwc74 = 2131755468;

        public static int junk_uzairyd102 = 2131755469;

        public static int junk_uzfkfqg172 = 2131755470;

        public static int junk_vagjzj9 = 2131755471;

        public static int junk_vjiajzf155 = 2131755472;

        public static int junk_vlpfgki218 = 2131755473;

        public static int junk_vnwetii216 = 2131755474;

        public static int junk_vxdxpcc54 = 2131755475;

        public static int junk_vysovfb31 = 2131755476;

        public static int junk_wbheecl288 = 2131755477;

        public static int junk_wdlcfk10 = 2131755478;

        public static int junk_wfwopmg168 = 2131755479;

        public static int junk_wihvmsh200 = 2131755480;

        public static int junk_wjfzace106 = 2131755481;

        public static int junk_wltosqf146 = 2131755482;

        public static int junk_wmypthj241 = 2131755483;

        public static int junk_wniyjtb45 = 2131755484;

        public static int junk_wquwcjj243 = 2131755485;

        public static int junk_wuatwje113 = 2131755486;

        public static int junk_wyhhle4 = 2131755487;

        public static int junk_xaachob40 = 2131755488;

        public static int junk_xfexvt19 = 2131755489;

        public static int junk_xgiliq16 = 2131755490;

        public static int junk_xksvilb37 = 2131755491;

        public static int junk_xmncmoi222 = 2131755492;

        public static int junk_xqmqkgb32 = 2131755493;

        public static int junk_xssmqff135 = 2131755494;

        public static int junk_xswjefk265 = 2131755495;

        public static int junk_xujijse122 = 2131755496;

        public static int junk_xyfiqke114 = 2131755497;

        public static int junk_ybtbrri225 = 2131755498;

        public static int junk_ybupdp15 = 2131755499;

        public static int junk_ycdaixj257 = 2131755500;

        public static int junk_ygfdqil294 = 2131755501;

        public static int junk_yitwial286 = 2131755502;

        public static int junk_yjpsob1 = 2131755503;

        public static int junk_ymxfigh188 = 2131755504;

        public static int junk_ynoapwd100 = 2131755505;

        public static int junk_youiwu20 = 2131755506;

        public static int junk_yrtmelf141 = 2131755507;

        public static int junk_yvwjclc63 = 2131755508;

        public static int junk_yxqxyuh202 = 2131755509;

        public static int junk_yyksnoc66 = 2131755510;

        public static int junk_zagaxmj246 = 2131755511;

        public static int junk_zaxiqme116 = 2131755512;

        public static int junk_zcslplg167 = 2131755513;

        public static int junk_zjyixnb39 = 2131755514;

        public static int junk_zuftteg160 = 2131755515;

        public static int junk_zuksubd79 = 2131755516;

        public static int junk_zutjvmf142 = 2131755517;

        public static int junk_zvssork277 = 2131755518;

        private string() {}
    }

    public static final class xml {

        public static int backup_rules = 2131951618;

        public static int data_extraction_rules = 2131951622;

        public static int file_paths = 2131951625;

        private xml() {}
    }
}
