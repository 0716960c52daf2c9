/*
 * Gives each dimension resource of the app a fixed int id, so other code can name the resource
 * instead of carrying its size. The class has no methods and no mutable state:
 * activity_horizontal_margin and the pxN fields are compile-time constants that other code reads,
 * with no call order to respect. All values share the high bits 0x7f06. In the px entries the id
 * rises with the number in the name, while the declarations follow the text order of the names, so
 * neighbours in the listing are often far apart in value.
 */
package com.belviza.tvlive;

// Dimension resource identifiers: the base margin entry and the px-named pixel size entries.
public final class R$dimen {
    /**
     * Its low part 0xf03, which is 3843, lies far above the px run, whose highest id here is 0x5d4
     * for px1487, so the pxN arithmetic noted below does not reach it; refer to it only by this
     * name. Every field here is a public static final int with a literal initializer. Because of
     * that, javac copies the value into each class that reads it, and a changed number takes
     * effect there only after that class is recompiled.
     */
    public static final int activity_horizontal_margin=0x7f060f03;

    /**
     * The value is a handle, not a size: px1 holds 0x7f060006, not 1. In the px entries traced in
     * these comments, the low part equals the number in the name plus 5, so px1 gives 1 + 5 = 6,
     * which is the 0x006 at the end of the id.
     */
    public static final int px1=0x7f060006;

    /**
     * Text order puts px10 directly after px1, yet its low part 0x00f is 15, that is 10 + 5, nine
     * above px1. The position of a name in this listing therefore says nothing about the order of
     * the ids.
     */
    public static final int px10=0x7f06000f;

    /**
     * Using this field directly as a pixel count would give 0x7f060069, which is 2131099753, not
     * 100; the size itself has to be fetched from the app's dimension resources with this id. The
     * low part 0x069 is 105, that is 100 + 5.
     */
    public static final int px100=0x7f060069;

    /**
     * px1000 follows px100 in the listing because names compare as text, but its low part 0x3ed is
     * 1005, that is 1000 + 5. The two neighbours therefore differ by 900 in id.
     */
    public static final int px1000=0x7f0603ed;

    /**
     * Names that differ by one within the same run get consecutive ids: 0x3ee here is exactly one
     * above px1000's 0x3ed, and the run continues to px1009 at 0x3f6.
     */
    public static final int px1001=0x7f0603ee;

    public static final int px1002=0x7f0603ef;

    public static final int px1003=0x7f0603f0;

    public static final int px1004=0x7f0603f1;

    public static final int px1005=0x7f0603f2;

    public static final int px1006=0x7f0603f3;

    public static final int px1007=0x7f0603f4;

    public static final int px1008=0x7f0603f5;

    public static final int px1009=0x7f0603f6;

    /**
     * Text order returns to the three-digit names here, after px1009, even though px101's id
     * 0x06a, that is 106, is 908 below px1009's 0x3f6, which is 1014.
     */
    public static final int px101=0x7f06006a;

    public static final int px1010=0x7f0603f7;

    public static final int px1011=0x7f0603f8;

    public static final int px1012=0x7f0603f9;

    public static final int px1013=0x7f0603fa;

    public static final int px1014=0x7f0603fb;

    public static final int px1015=0x7f0603fc;

    public static final int px1016=0x7f0603fd;

    public static final int px1017=0x7f0603fe;

    public static final int px1018=0x7f0603ff;

    /**
     * 0x400 is 1024, that is 1019 + 5, the first id in the 0x7f0604 block, which px1274 closes at
     * 0x4ff, 1279 in decimal. The block edge is only a carry in the hex digits, not a break in the
     * numbering.
     */
    public static final int px1019=0x7f060400;

    public static final int px102=0x7f06006b;

    public static final int px1020=0x7f060401;

    public static final int px1021=0x7f060402;

    public static final int px1022=0x7f060403;

    public static final int px1023=0x7f060404;

    public static final int px1024=0x7f060405;

    public static final int px1025=0x7f060406;

    public static final int px1026=0x7f060407;

    public static final int px1027=0x7f060408;

    public static final int px1028=0x7f060409;

    public static final int px1029=0x7f06040a;

    public static final int px103=0x7f06006c;

    public static final int px1030=0x7f06040b;

    public static final int px1031=0x7f06040c;

    public static final int px1032=0x7f06040d;

    public static final int px1033=0x7f06040e;

    public static final int px1034=0x7f06040f;

    public static final int px1035=0x7f060410;

    public static final int px1036=0x7f060411;

    public static final int px1037=0x7f060412;

    public static final int px1038=0x7f060413;

    public static final int px1039=0x7f060414;

    /**
     * 0x06d is 109, that is 104 + 5. Between px104 and its name neighbour px1040 at 0x415, which
     * is 1045, lies a gap of 936 in id.
     */
    public static final int px104=0x7f06006d;

    public static final int px1040=0x7f060415;

    public static final int px1041=0x7f060416;

    public static final int px1042=0x7f060417;

    public static final int px1043=0x7f060418;

    public static final int px1044=0x7f060419;

    public static final int px1045=0x7f06041a;

    public static final int px1046=0x7f06041b;

    public static final int px1047=0x7f06041c;

    public static final int px1048=0x7f06041d;

    /**
     * 0x41e is 1054, that is 1049 + 5, one below px1050's 0x41f.
     */
    public static final int px1049=0x7f06041e;

    public static final int px105=0x7f06006e;

    public static final int px1050=0x7f06041f;

    public static final int px1051=0x7f060420;

    public static final int px1052=0x7f060421;

    public static final int px1053=0x7f060422;

    public static final int px1054=0x7f060423;

    public static final int px1055=0x7f060424;

    public static final int px1056=0x7f060425;

    public static final int px1057=0x7f060426;

    public static final int px1058=0x7f060427;

    public static final int px1059=0x7f060428;

    /**
     * 0x06f is 111, that is 106 + 5.
     */
    public static final int px106=0x7f06006f;

    public static final int px1060=0x7f060429;

    public static final int px1061=0x7f06042a;

    public static final int px1062=0x7f06042b;

    public static final int px1063=0x7f06042c;

    public static final int px1064=0x7f06042d;

    public static final int px1065=0x7f06042e;

    public static final int px1066=0x7f06042f;

    public static final int px1067=0x7f060430;

    public static final int px1068=0x7f060431;

    public static final int px1069=0x7f060432;

    /**
     * 0x070 is 112, that is 107 + 5, one above px106, although the whole px1060 to px1069 run is
     * declared between them.
     */
    public static final int px107=0x7f060070;

    public static final int px1070=0x7f060433;

    public static final int px1071=0x7f060434;

    public static final int px1072=0x7f060435;

    public static final int px1073=0x7f060436;

    public static final int px1074=0x7f060437;

    public static final int px1075=0x7f060438;

    public static final int px1076=0x7f060439;

    public static final int px1077=0x7f06043a;

    public static final int px1078=0x7f06043b;

    public static final int px1079=0x7f06043c;

    /**
     * 0x071 is 113, that is 108 + 5, the same offset of 5 seen at px1 and px1000.
     */
    public static final int px108=0x7f060071;

    public static final int px1080=0x7f06043d;

    public static final int px1081=0x7f06043e;

    public static final int px1082=0x7f06043f;

    public static final int px1083=0x7f060440;

    public static final int px1084=0x7f060441;

    public static final int px1085=0x7f060442;

    public static final int px1086=0x7f060443;

    public static final int px1087=0x7f060444;

    public static final int px1088=0x7f060445;

    public static final int px1089=0x7f060446;

    public static final int px109=0x7f060072;

    public static final int px1090=0x7f060447;

    public static final int px1091=0x7f060448;

    public static final int px1092=0x7f060449;

    public static final int px1093=0x7f06044a;

    public static final int px1094=0x7f06044b;

    public static final int px1095=0x7f06044c;

    public static final int px1096=0x7f06044d;

    public static final int px1097=0x7f06044e;

    public static final int px1098=0x7f06044f;

    public static final int px1099=0x7f060450;

    /**
     * The two-digit names sit between a four-digit run and the next three-digit name: px11 follows
     * px1099 and comes before px110. Its low part 0x010 is 16, that is 11 + 5, one above px10's
     * 0x00f.
     */
    public static final int px11=0x7f060010;

    public static final int px110=0x7f060073;

    public static final int px1100=0x7f060451;

    public static final int px1101=0x7f060452;

    public static final int px1102=0x7f060453;

    public static final int px1103=0x7f060454;

    public static final int px1104=0x7f060455;

    public static final int px1105=0x7f060456;

    public static final int px1106=0x7f060457;

    public static final int px1107=0x7f060458;

    public static final int px1108=0x7f060459;

    public static final int px1109=0x7f06045a;

    public static final int px111=0x7f060074;

    public static final int px1110=0x7f06045b;

    public static final int px1111=0x7f06045c;

    public static final int px1112=0x7f06045d;

    public static final int px1113=0x7f06045e;

    public static final int px1114=0x7f06045f;

    public static final int px1115=0x7f060460;

    public static final int px1116=0x7f060461;

    public static final int px1117=0x7f060462;

    public static final int px1118=0x7f060463;

    public static final int px1119=0x7f060464;

    /**
     * 0x075 is 117, that is 112 + 5.
     */
    public static final int px112=0x7f060075;

    public static final int px1120=0x7f060465;

    public static final int px1121=0x7f060466;

    public static final int px1122=0x7f060467;

    public static final int px1123=0x7f060468;

    public static final int px1124=0x7f060469;

    public static final int px1125=0x7f06046a;

    public static final int px1126=0x7f06046b;

    public static final int px1127=0x7f06046c;

    public static final int px1128=0x7f06046d;

    public static final int px1129=0x7f06046e;

    /**
     * 0x076 is 118, that is 113 + 5.
     */
    public static final int px113=0x7f060076;

    public static final int px1130=0x7f06046f;

    public static final int px1131=0x7f060470;

    public static final int px1132=0x7f060471;

    public static final int px1133=0x7f060472;

    public static final int px1134=0x7f060473;

    public static final int px1135=0x7f060474;

    public static final int px1136=0x7f060475;

    public static final int px1137=0x7f060476;

    public static final int px1138=0x7f060477;

    public static final int px1139=0x7f060478;

    public static final int px114=0x7f060077;

    public static final int px1140=0x7f060479;

    public static final int px1141=0x7f06047a;

    public static final int px1142=0x7f06047b;

    public static final int px1143=0x7f06047c;

    public static final int px1144=0x7f06047d;

    public static final int px1145=0x7f06047e;

    public static final int px1146=0x7f06047f;

    public static final int px1147=0x7f060480;

    public static final int px1148=0x7f060481;

    public static final int px1149=0x7f060482;

    /**
     * 0x078 is 120, that is 115 + 5.
     */
    public static final int px115=0x7f060078;

    public static final int px1150=0x7f060483;

    public static final int px1151=0x7f060484;

    public static final int px1152=0x7f060485;

    public static final int px1153=0x7f060486;

    public static final int px1154=0x7f060487;

    public static final int px1155=0x7f060488;

    public static final int px1156=0x7f060489;

    public static final int px1157=0x7f06048a;

    public static final int px1158=0x7f06048b;

    public static final int px1159=0x7f06048c;

    public static final int px116=0x7f060079;

    public static final int px1160=0x7f06048d;

    public static final int px1161=0x7f06048e;

    public static final int px1162=0x7f06048f;

    public static final int px1163=0x7f060490;

    public static final int px1164=0x7f060491;

    public static final int px1165=0x7f060492;

    public static final int px1166=0x7f060493;

    public static final int px1167=0x7f060494;

    public static final int px1168=0x7f060495;

    public static final int px1169=0x7f060496;

    public static final int px117=0x7f06007a;

    public static final int px1170=0x7f060497;

    public static final int px1171=0x7f060498;

    public static final int px1172=0x7f060499;

    public static final int px1173=0x7f06049a;

    public static final int px1174=0x7f06049b;

    public static final int px1175=0x7f06049c;

    public static final int px1176=0x7f06049d;

    public static final int px1177=0x7f06049e;

    public static final int px1178=0x7f06049f;

    public static final int px1179=0x7f0604a0;

    /**
     * 0x07b is 123, that is 118 + 5.
     */
    public static final int px118=0x7f06007b;

    public static final int px1180=0x7f0604a1;

    public static final int px1181=0x7f0604a2;

    public static final int px1182=0x7f0604a3;

    public static final int px1183=0x7f0604a4;

    public static final int px1184=0x7f0604a5;

    public static final int px1185=0x7f0604a6;

    public static final int px1186=0x7f0604a7;

    public static final int px1187=0x7f0604a8;

    public static final int px1188=0x7f0604a9;

    public static final int px1189=0x7f0604aa;

    public static final int px119=0x7f06007c;

    public static final int px1190=0x7f0604ab;

    public static final int px1191=0x7f0604ac;

    public static final int px1192=0x7f0604ad;

    public static final int px1193=0x7f0604ae;

    public static final int px1194=0x7f0604af;

    public static final int px1195=0x7f0604b0;

    public static final int px1196=0x7f0604b1;

    public static final int px1197=0x7f0604b2;

    public static final int px1198=0x7f0604b3;

    public static final int px1199=0x7f0604b4;

    /**
     * 0x011 is 17, that is 12 + 5, one above px11's 0x010. The two-digit ids stay consecutive even
     * though their declarations lie far apart in the listing.
     */
    public static final int px12=0x7f060011;

    public static final int px120=0x7f06007d;

    /**
     * 0x4b5 is 1205, that is 1200 + 5; px1199 just before it holds 0x4b4.
     */
    public static final int px1200=0x7f0604b5;

    public static final int px1201=0x7f0604b6;

    public static final int px1202=0x7f0604b7;

    public static final int px1203=0x7f0604b8;

    public static final int px1204=0x7f0604b9;

    public static final int px1205=0x7f0604ba;

    public static final int px1206=0x7f0604bb;

    public static final int px1207=0x7f0604bc;

    public static final int px1208=0x7f0604bd;

    public static final int px1209=0x7f0604be;

    public static final int px121=0x7f06007e;

    public static final int px1210=0x7f0604bf;

    public static final int px1211=0x7f0604c0;

    public static final int px1212=0x7f0604c1;

    public static final int px1213=0x7f0604c2;

    public static final int px1214=0x7f0604c3;

    public static final int px1215=0x7f0604c4;

    public static final int px1216=0x7f0604c5;

    public static final int px1217=0x7f0604c6;

    public static final int px1218=0x7f0604c7;

    public static final int px1219=0x7f0604c8;

    /**
     * 0x07f is 127, that is 122 + 5, the last of these values whose low byte stays below 0x80;
     * px123 moves to 0x080.
     */
    public static final int px122=0x7f06007f;

    public static final int px1220=0x7f0604c9;

    public static final int px1221=0x7f0604ca;

    public static final int px1222=0x7f0604cb;

    public static final int px1223=0x7f0604cc;

    public static final int px1224=0x7f0604cd;

    public static final int px1225=0x7f0604ce;

    public static final int px1226=0x7f0604cf;

    public static final int px1227=0x7f0604d0;

    public static final int px1228=0x7f0604d1;

    public static final int px1229=0x7f0604d2;

    /**
     * 0x080 is 128, that is 123 + 5. The top byte of every id here is 0x7f, so each value is below
     * 0x80000000 and stays positive as a Java int. No sign handling is needed when these ids are
     * compared or stored.
     */
    public static final int px123=0x7f060080;

    public static final int px1230=0x7f0604d3;

    public static final int px1231=0x7f0604d4;

    public static final int px1232=0x7f0604d5;

    public static final int px1233=0x7f0604d6;

    public static final int px1234=0x7f0604d7;

    public static final int px1235=0x7f0604d8;

    public static final int px1236=0x7f0604d9;

    public static final int px1237=0x7f0604da;

    public static final int px1238=0x7f0604db;

    public static final int px1239=0x7f0604dc;

    public static final int px124=0x7f060081;

    public static final int px1240=0x7f0604dd;

    public static final int px1241=0x7f0604de;

    public static final int px1242=0x7f0604df;

    public static final int px1243=0x7f0604e0;

    public static final int px1244=0x7f0604e1;

    public static final int px1245=0x7f0604e2;

    public static final int px1246=0x7f0604e3;

    public static final int px1247=0x7f0604e4;

    public static final int px1248=0x7f0604e5;

    public static final int px1249=0x7f0604e6;

    /**
     * 0x082 is 130, that is 125 + 5.
     */
    public static final int px125=0x7f060082;

    public static final int px1250=0x7f0604e7;

    public static final int px1251=0x7f0604e8;

    public static final int px1252=0x7f0604e9;

    public static final int px1253=0x7f0604ea;

    public static final int px1254=0x7f0604eb;

    public static final int px1255=0x7f0604ec;

    public static final int px1256=0x7f0604ed;

    public static final int px1257=0x7f0604ee;

    public static final int px1258=0x7f0604ef;

    public static final int px1259=0x7f0604f0;

    public static final int px126=0x7f060083;

    public static final int px1260=0x7f0604f1;

    public static final int px1261=0x7f0604f2;

    public static final int px1262=0x7f0604f3;

    public static final int px1263=0x7f0604f4;

    public static final int px1264=0x7f0604f5;

    public static final int px1265=0x7f0604f6;

    public static final int px1266=0x7f0604f7;

    public static final int px1267=0x7f0604f8;

    public static final int px1268=0x7f0604f9;

    public static final int px1269=0x7f0604fa;

    public static final int px127=0x7f060084;

    public static final int px1270=0x7f0604fb;

    public static final int px1271=0x7f0604fc;

    public static final int px1272=0x7f0604fd;

    public static final int px1273=0x7f0604fe;

    public static final int px1274=0x7f0604ff;

    /**
     * 0x500 is 1280, that is 1275 + 5. Here the ids pass from the 0x7f0604 block into 0x7f0605;
     * px1274 just before it holds 0x4ff.
     */
    public static final int px1275=0x7f060500;

    public static final int px1276=0x7f060501;

    public static final int px1277=0x7f060502;

    public static final int px1278=0x7f060503;

    public static final int px1279=0x7f060504;

    public static final int px128=0x7f060085;

    public static final int px1280=0x7f060505;

    public static final int px1281=0x7f060506;

    public static final int px1282=0x7f060507;

    public static final int px1283=0x7f060508;

    public static final int px1284=0x7f060509;

    public static final int px1285=0x7f06050a;

    public static final int px1286=0x7f06050b;

    public static final int px1287=0x7f06050c;

    public static final int px1288=0x7f06050d;

    public static final int px1289=0x7f06050e;

    public static final int px129=0x7f060086;

    public static final int px1290=0x7f06050f;

    public static final int px1291=0x7f060510;

    public static final int px1292=0x7f060511;

    public static final int px1293=0x7f060512;

    public static final int px1294=0x7f060513;

    public static final int px1295=0x7f060514;

    public static final int px1296=0x7f060515;

    public static final int px1297=0x7f060516;

    public static final int px1298=0x7f060517;

    public static final int px1299=0x7f060518;

    /**
     * 0x012 is 18, that is 13 + 5.
     */
    public static final int px13=0x7f060012;

    public static final int px130=0x7f060087;

    /**
     * 0x519 is 1305, that is 1300 + 5.
     */
    public static final int px1300=0x7f060519;

    public static final int px1301=0x7f06051a;

    public static final int px1302=0x7f06051b;

    public static final int px1303=0x7f06051c;

    public static final int px1304=0x7f06051d;

    public static final int px1305=0x7f06051e;

    public static final int px1306=0x7f06051f;

    public static final int px1307=0x7f060520;

    public static final int px1308=0x7f060521;

    public static final int px1309=0x7f060522;

    /**
     * 0x088 is 136, that is 131 + 5.
     */
    public static final int px131=0x7f060088;

    public static final int px1310=0x7f060523;

    public static final int px1311=0x7f060524;

    public static final int px1312=0x7f060525;

    public static final int px1313=0x7f060526;

    public static final int px1314=0x7f060527;

    public static final int px1315=0x7f060528;

    public static final int px1316=0x7f060529;

    public static final int px1317=0x7f06052a;

    public static final int px1318=0x7f06052b;

    public static final int px1319=0x7f06052c;

    public static final int px132=0x7f060089;

    public static final int px1320=0x7f06052d;

    public static final int px1321=0x7f06052e;

    public static final int px1322=0x7f06052f;

    public static final int px1323=0x7f060530;

    public static final int px1324=0x7f060531;

    public static final int px1325=0x7f060532;

    public static final int px1326=0x7f060533;

    public static final int px1327=0x7f060534;

    public static final int px1328=0x7f060535;

    public static final int px1329=0x7f060536;

    public static final int px133=0x7f06008a;

    public static final int px1330=0x7f060537;

    public static final int px1331=0x7f060538;

    public static final int px1332=0x7f060539;

    public static final int px1333=0x7f06053a;

    public static final int px1334=0x7f06053b;

    public static final int px1335=0x7f06053c;

    public static final int px1336=0x7f06053d;

    public static final int px1337=0x7f06053e;

    public static final int px1338=0x7f06053f;

    public static final int px1339=0x7f060540;

    /**
     * As a constant variable this field may serve as a case label in a switch on an int id, since
     * its value is fixed when the code is compiled. 0x08b is 139, that is 134 + 5.
     */
    public static final int px134=0x7f06008b;

    public static final int px1340=0x7f060541;

    public static final int px1341=0x7f060542;

    public static final int px1342=0x7f060543;

    public static final int px1343=0x7f060544;

    public static final int px1344=0x7f060545;

    public static final int px1345=0x7f060546;

    public static final int px1346=0x7f060547;

    public static final int px1347=0x7f060548;

    public static final int px1348=0x7f060549;

    public static final int px1349=0x7f06054a;

    /**
     * 0x08c is 140, that is 135 + 5.
     */
    public static final int px135=0x7f06008c;

    public static final int px1350=0x7f06054b;

    public static final int px1351=0x7f06054c;

    public static final int px1352=0x7f06054d;

    public static final int px1353=0x7f06054e;

    public static final int px1354=0x7f06054f;

    public static final int px1355=0x7f060550;

    public static final int px1356=0x7f060551;

    public static final int px1357=0x7f060552;

    public static final int px1358=0x7f060553;

    public static final int px1359=0x7f060554;

    public static final int px136=0x7f06008d;

    public static final int px1360=0x7f060555;

    public static final int px1361=0x7f060556;

    public static final int px1362=0x7f060557;

    public static final int px1363=0x7f060558;

    public static final int px1364=0x7f060559;

    public static final int px1365=0x7f06055a;

    public static final int px1366=0x7f06055b;

    public static final int px1367=0x7f06055c;

    public static final int px1368=0x7f06055d;

    public static final int px1369=0x7f06055e;

    public static final int px137=0x7f06008e;

    public static final int px1370=0x7f06055f;

    public static final int px1371=0x7f060560;

    public static final int px1372=0x7f060561;

    public static final int px1373=0x7f060562;

    public static final int px1374=0x7f060563;

    public static final int px1375=0x7f060564;

    public static final int px1376=0x7f060565;

    public static final int px1377=0x7f060566;

    public static final int px1378=0x7f060567;

    public static final int px1379=0x7f060568;

    /**
     * 0x08f is 143, that is 138 + 5.
     */
    public static final int px138=0x7f06008f;

    public static final int px1380=0x7f060569;

    public static final int px1381=0x7f06056a;

    public static final int px1382=0x7f06056b;

    public static final int px1383=0x7f06056c;

    public static final int px1384=0x7f06056d;

    public static final int px1385=0x7f06056e;

    public static final int px1386=0x7f06056f;

    public static final int px1387=0x7f060570;

    public static final int px1388=0x7f060571;

    public static final int px1389=0x7f060572;

    public static final int px139=0x7f060090;

    public static final int px1390=0x7f060573;

    public static final int px1391=0x7f060574;

    public static final int px1392=0x7f060575;

    public static final int px1393=0x7f060576;

    public static final int px1394=0x7f060577;

    public static final int px1395=0x7f060578;

    public static final int px1396=0x7f060579;

    public static final int px1397=0x7f06057a;

    public static final int px1398=0x7f06057b;

    public static final int px1399=0x7f06057c;

    /**
     * 0x013 is 19, that is 14 + 5. px14 is the last two-digit name in this listing: it follows
     * px1399 and comes before px140, whose id 0x091 is 145.
     */
    public static final int px14=0x7f060013;

    public static final int px140=0x7f060091;

    /**
     * 0x57d is 1405, that is 1400 + 5, one above px1399's 0x57c.
     */
    public static final int px1400=0x7f06057d;

    public static final int px1401=0x7f06057e;

    public static final int px1402=0x7f06057f;

    public static final int px1403=0x7f060580;

    public static final int px1404=0x7f060581;

    public static final int px1405=0x7f060582;

    public static final int px1406=0x7f060583;

    public static final int px1407=0x7f060584;

    public static final int px1408=0x7f060585;

    public static final int px1409=0x7f060586;

    public static final int px141=0x7f060092;

    public static final int px1410=0x7f060587;

    public static final int px1411=0x7f060588;

    public static final int px1412=0x7f060589;

    public static final int px1413=0x7f06058a;

    public static final int px1414=0x7f06058b;

    public static final int px1415=0x7f06058c;

    public static final int px1416=0x7f06058d;

    public static final int px1417=0x7f06058e;

    public static final int px1418=0x7f06058f;

    public static final int px1419=0x7f060590;

    /**
     * 0x093 is 147, that is 142 + 5.
     */
    public static final int px142=0x7f060093;

    public static final int px1420=0x7f060591;

    public static final int px1421=0x7f060592;

    public static final int px1422=0x7f060593;

    public static final int px1423=0x7f060594;

    public static final int px1424=0x7f060595;

    public static final int px1425=0x7f060596;

    public static final int px1426=0x7f060597;

    public static final int px1427=0x7f060598;

    public static final int px1428=0x7f060599;

    public static final int px1429=0x7f06059a;

    public static final int px143=0x7f060094;

    public static final int px1430=0x7f06059b;

    public static final int px1431=0x7f06059c;

    public static final int px1432=0x7f06059d;

    public static final int px1433=0x7f06059e;

    public static final int px1434=0x7f06059f;

    public static final int px1435=0x7f0605a0;

    public static final int px1436=0x7f0605a1;

    public static final int px1437=0x7f0605a2;

    public static final int px1438=0x7f0605a3;

    public static final int px1439=0x7f0605a4;

    public static final int px144=0x7f060095;

    public static final int px1440=0x7f0605a5;

    public static final int px1441=0x7f0605a6;

    public static final int px1442=0x7f0605a7;

    public static final int px1443=0x7f0605a8;

    public static final int px1444=0x7f0605a9;

    public static final int px1445=0x7f0605aa;

    public static final int px1446=0x7f0605ab;

    public static final int px1447=0x7f0605ac;

    public static final int px1448=0x7f0605ad;

    public static final int px1449=0x7f0605ae;

    /**
     * 0x096 is 150, that is 145 + 5.
     */
    public static final int px145=0x7f060096;

    public static final int px1450=0x7f0605af;

    public static final int px1451=0x7f0605b0;

    public static final int px1452=0x7f0605b1;

    public static final int px1453=0x7f0605b2;

    public static final int px1454=0x7f0605b3;

    public static final int px1455=0x7f0605b4;

    public static final int px1456=0x7f0605b5;

    public static final int px1457=0x7f0605b6;

    public static final int px1458=0x7f0605b7;

    public static final int px1459=0x7f0605b8;

    public static final int px146=0x7f060097;

    public static final int px1460=0x7f0605b9;

    public static final int px1461=0x7f0605ba;

    public static final int px1462=0x7f0605bb;

    public static final int px1463=0x7f0605bc;

    public static final int px1464=0x7f0605bd;

    public static final int px1465=0x7f0605be;

    public static final int px1466=0x7f0605bf;

    public static final int px1467=0x7f0605c0;

    public static final int px1468=0x7f0605c1;

    public static final int px1469=0x7f0605c2;

    /**
     * 0x098 is 152, that is 147 + 5.
     */
    public static final int px147=0x7f060098;

    public static final int px1470=0x7f0605c3;

    public static final int px1471=0x7f0605c4;

    public static final int px1472=0x7f0605c5;

    public static final int px1473=0x7f0605c6;

    public static final int px1474=0x7f0605c7;

    public static final int px1475=0x7f0605c8;

    public static final int px1476=0x7f0605c9;

    public static final int px1477=0x7f0605ca;

    public static final int px1478=0x7f0605cb;

    public static final int px1479=0x7f0605cc;

    /**
     * 0x099 is 153, that is 148 + 5.
     */
    public static final int px148=0x7f060099;

    public static final int px1480=0x7f0605cd;

    public static final int px1481=0x7f0605ce;

    public static final int px1482=0x7f0605cf;

    public static final int px1483=0x7f0605d0;

    public static final int px1484=0x7f0605d1;

    public static final int px1485=0x7f0605d2;

    public static final int px1486=0x7f0605d3;

    /**
     * 0x5d4 is 1492, that is 1487 + 5, the highest px id in this class; only
     * activity_horizontal_margin, at 0xf03, holds a larger value.
     */
    public static final int px1487=0x7f0605d4;

}
