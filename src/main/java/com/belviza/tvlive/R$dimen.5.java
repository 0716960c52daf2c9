/*
 * Holds only int constants, each a fixed number bound to a name such as px486 or screen_width, for
 * other code to pass around as identifiers; the class has no methods, no mutable state and no call
 * order to respect. Every field is public static final and set from a literal, so each is a
 * compile-time constant that javac copies straight into any class that reads it, and a changed
 * value here reaches those readers only after they are recompiled. The values follow one
 * arithmetic pattern: each pxN field holds 2131099653 plus N, and the four remaining fields take
 * 2131099650 to 2131099653, below every pxN value.
 */
package com.belviza.tvlive;

// Dimension resource identifiers.
public final class R$dimen {
    /**
     * px708 is declared ahead of the whole px486 to px707 run, yet its value sits inside that run:
     * 2131099653 + 708 = 2131100361, one above px707 (2131100360) and one below px709
     * (2131100362). Code reads each field by name, so where a field is declared has no effect on
     * its value or on any reader.
     */
    public static final int px708=2131100361;
    /**
     * 2131099661 - 2131099653 = 8, so the number in the name and the offset from the base agree.
     * No two fields here share a value, so code that branches on these ints, for example with case
     * labels, never gets two labels that clash.
     */
    public static final int px8=2131099661;
    public static final int px9=2131099662;
    /**
     * px_23 and px_500 do not follow the pxN rule: px_23 holds 2131099652 and px_500 holds
     * 2131099653. That second number is also the base every pxN is counted from, so px_500 + N
     * equals pxN, for example px_500 + 8 = 2131099661 = px8.
     */
    public static final int px_23=2131099652;
    public static final int px_500=2131099653;
    /**
     * screen_height (2131099651) and screen_width (2131099650) hold the two lowest values declared
     * here; width is declared second but holds the smaller number, one more sign that declaration
     * order and value order are unrelated.
     */
    public static final int screen_height=2131099651;
    public static final int screen_width=2131099650;
    /**
     * From px486 the fields are listed by name, and inside each run of three-digit names the
     * values climb by exactly one per step, e.g. px486 = 2131100139 and px487 = 2131100140; any
     * single entry can be checked on its own as 2131099653 + 486 = 2131100139.
     */
    public static final int px486=2131100139;
    public static final int px487=2131100140;
    public static final int px488=2131100141;
    public static final int px489=2131100142;
    /**
     * px49 sits between px489 and px490 because the list is sorted by name as text, not by number;
     * its value 2131099702 is 2131099653 + 49, about 440 below its neighbours 2131100142 and
     * 2131100143, so adjacent lines need not hold adjacent values.
     */
    public static final int px49=2131099702;
    public static final int px490=2131100143;
    public static final int px491=2131100144;
    public static final int px492=2131100145;
    public static final int px493=2131100146;
    public static final int px494=2131100147;
    public static final int px495=2131100148;
    public static final int px496=2131100149;
    public static final int px497=2131100150;
    public static final int px498=2131100151;
    public static final int px499=2131100152;
    /**
     * px5 holds 2131099658, the smallest pxN value in the class, and it still lies five above
     * px_500 (2131099653), so no pxN value overlaps any of the four fields without a number.
     */
    public static final int px5=2131099658;
    public static final int px50=2131099703;
    /**
     * px500 (2131100153) and px_500 (2131099653) differ in name only by the underscore and in
     * value by exactly 500. Both are plain ints, so the compiler accepts one where the other was
     * meant without any warning.
     */
    public static final int px500=2131100153;
    public static final int px501=2131100154;
    public static final int px502=2131100155;
    public static final int px503=2131100156;
    public static final int px504=2131100157;
    public static final int px505=2131100158;
    public static final int px506=2131100159;
    public static final int px507=2131100160;
    public static final int px508=2131100161;
    public static final int px509=2131100162;
    /**
     * px51 is placed after px509 by the same text ordering that put px49 after px489; its value,
     * 2131099653 + 51 = 2131099704, follows px50 (2131099703) by one, so the two-digit names form
     * their own consecutive chain spread through the listing.
     */
    public static final int px51=2131099704;
    public static final int px510=2131100163;
    public static final int px511=2131100164;
    public static final int px512=2131100165;
    public static final int px513=2131100166;
    public static final int px514=2131100167;
    public static final int px515=2131100168;
    public static final int px516=2131100169;
    public static final int px517=2131100170;
    public static final int px518=2131100171;
    public static final int px519=2131100172;
    public static final int px52=2131099705;
    public static final int px520=2131100173;
    public static final int px521=2131100174;
    public static final int px522=2131100175;
    public static final int px523=2131100176;
    public static final int px524=2131100177;
    public static final int px525=2131100178;
    public static final int px526=2131100179;
    public static final int px527=2131100180;
    public static final int px528=2131100181;
    public static final int px529=2131100182;
    /**
     * Because each field is a constant variable, a read such as R$dimen.px53 is replaced at
     * compile time by 2131099706; the reading class keeps no link to this field, so a value edited
     * here without rebuilding that class leaves it with the old number.
     */
    public static final int px53=2131099706;
    public static final int px530=2131100183;
    public static final int px531=2131100184;
    public static final int px532=2131100185;
    public static final int px533=2131100186;
    public static final int px534=2131100187;
    public static final int px535=2131100188;
    public static final int px536=2131100189;
    public static final int px537=2131100190;
    public static final int px538=2131100191;
    public static final int px539=2131100192;
    public static final int px54=2131099707;
    public static final int px540=2131100193;
    public static final int px541=2131100194;
    public static final int px542=2131100195;
    public static final int px543=2131100196;
    public static final int px544=2131100197;
    public static final int px545=2131100198;
    public static final int px546=2131100199;
    public static final int px547=2131100200;
    public static final int px548=2131100201;
    public static final int px549=2131100202;
    public static final int px55=2131099708;
    public static final int px550=2131100203;
    public static final int px551=2131100204;
    public static final int px552=2131100205;
    public static final int px553=2131100206;
    public static final int px554=2131100207;
    public static final int px555=2131100208;
    public static final int px556=2131100209;
    public static final int px557=2131100210;
    public static final int px558=2131100211;
    public static final int px559=2131100212;
    public static final int px56=2131099709;
    public static final int px560=2131100213;
    public static final int px561=2131100214;
    public static final int px562=2131100215;
    public static final int px563=2131100216;
    public static final int px564=2131100217;
    public static final int px565=2131100218;
    public static final int px566=2131100219;
    public static final int px567=2131100220;
    public static final int px568=2131100221;
    public static final int px569=2131100222;
    /**
     * Constant variables like px57 may also serve as case labels and as annotation element values,
     * which plain static fields could not; changing any of them from a literal to a computed
     * expression would stop that use in those places.
     */
    public static final int px57=2131099710;
    public static final int px570=2131100223;
    public static final int px571=2131100224;
    public static final int px572=2131100225;
    public static final int px573=2131100226;
    public static final int px574=2131100227;
    public static final int px575=2131100228;
    public static final int px576=2131100229;
    public static final int px577=2131100230;
    public static final int px578=2131100231;
    public static final int px579=2131100232;
    public static final int px58=2131099711;
    public static final int px580=2131100233;
    public static final int px581=2131100234;
    public static final int px582=2131100235;
    public static final int px583=2131100236;
    public static final int px584=2131100237;
    public static final int px585=2131100238;
    public static final int px586=2131100239;
    public static final int px587=2131100240;
    public static final int px588=2131100241;
    public static final int px589=2131100242;
    public static final int px59=2131099712;
    public static final int px590=2131100243;
    public static final int px591=2131100244;
    public static final int px592=2131100245;
    public static final int px593=2131100246;
    public static final int px594=2131100247;
    public static final int px595=2131100248;
    public static final int px596=2131100249;
    public static final int px597=2131100250;
    public static final int px598=2131100251;
    public static final int px599=2131100252;
    /**
     * px6 lands between px599 and px60 through text ordering; 2131099653 + 6 = 2131099659, one
     * above px5 (2131099658) and one below px7 (2131099660), so the single-digit names 5 to 9 fill
     * 2131099658 to 2131099662 in order.
     */
    public static final int px6=2131099659;
    public static final int px60=2131099713;
    public static final int px600=2131100253;
    public static final int px601=2131100254;
    public static final int px602=2131100255;
    public static final int px603=2131100256;
    public static final int px604=2131100257;
    public static final int px605=2131100258;
    public static final int px606=2131100259;
    public static final int px607=2131100260;
    public static final int px608=2131100261;
    public static final int px609=2131100262;
    public static final int px61=2131099714;
    public static final int px610=2131100263;
    public static final int px611=2131100264;
    public static final int px612=2131100265;
    public static final int px613=2131100266;
    public static final int px614=2131100267;
    public static final int px615=2131100268;
    public static final int px616=2131100269;
    public static final int px617=2131100270;
    public static final int px618=2131100271;
    public static final int px619=2131100272;
    public static final int px62=2131099715;
    public static final int px620=2131100273;
    public static final int px621=2131100274;
    public static final int px622=2131100275;
    public static final int px623=2131100276;
    public static final int px624=2131100277;
    public static final int px625=2131100278;
    public static final int px626=2131100279;
    public static final int px627=2131100280;
    public static final int px628=2131100281;
    public static final int px629=2131100282;
    public static final int px63=2131099716;
    public static final int px630=2131100283;
    public static final int px631=2131100284;
    public static final int px632=2131100285;
    public static final int px633=2131100286;
    public static final int px634=2131100287;
    public static final int px635=2131100288;
    public static final int px636=2131100289;
    public static final int px637=2131100290;
    public static final int px638=2131100291;
    public static final int px639=2131100292;
    public static final int px64=2131099717;
    public static final int px640=2131100293;
    public static final int px641=2131100294;
    public static final int px642=2131100295;
    public static final int px643=2131100296;
    public static final int px644=2131100297;
    public static final int px645=2131100298;
    public static final int px646=2131100299;
    public static final int px647=2131100300;
    public static final int px648=2131100301;
    public static final int px649=2131100302;
    public static final int px65=2131099718;
    public static final int px650=2131100303;
    public static final int px651=2131100304;
    public static final int px652=2131100305;
    public static final int px653=2131100306;
    public static final int px654=2131100307;
    public static final int px655=2131100308;
    public static final int px656=2131100309;
    public static final int px657=2131100310;
    public static final int px658=2131100311;
    public static final int px659=2131100312;
    public static final int px66=2131099719;
    public static final int px660=2131100313;
    public static final int px661=2131100314;
    public static final int px662=2131100315;
    public static final int px663=2131100316;
    public static final int px664=2131100317;
    public static final int px665=2131100318;
    public static final int px666=2131100319;
    public static final int px667=2131100320;
    public static final int px668=2131100321;
    public static final int px669=2131100322;
    public static final int px67=2131099720;
    public static final int px670=2131100323;
    public static final int px671=2131100324;
    public static final int px672=2131100325;
    public static final int px673=2131100326;
    public static final int px674=2131100327;
    public static final int px675=2131100328;
    public static final int px676=2131100329;
    public static final int px677=2131100330;
    public static final int px678=2131100331;
    public static final int px679=2131100332;
    public static final int px68=2131099721;
    public static final int px680=2131100333;
    public static final int px681=2131100334;
    public static final int px682=2131100335;
    public static final int px683=2131100336;
    public static final int px684=2131100337;
    public static final int px685=2131100338;
    public static final int px686=2131100339;
    public static final int px687=2131100340;
    public static final int px688=2131100341;
    public static final int px689=2131100342;
    public static final int px69=2131099722;
    public static final int px690=2131100343;
    public static final int px691=2131100344;
    public static final int px692=2131100345;
    public static final int px693=2131100346;
    public static final int px694=2131100347;
    public static final int px695=2131100348;
    public static final int px696=2131100349;
    public static final int px697=2131100350;
    public static final int px698=2131100351;
    public static final int px699=2131100352;
    /**
     * px7 holds 2131099660, declared far from px6 and px8 in the listing but sitting between them
     * in value, which confirms again that a reader may not infer one field from its neighbour's
     * position.
     */
    public static final int px7=2131099660;
    public static final int px70=2131099723;
    public static final int px700=2131100353;
    public static final int px701=2131100354;
    public static final int px702=2131100355;
    public static final int px703=2131100356;
    public static final int px704=2131100357;
    public static final int px705=2131100358;
    public static final int px706=2131100359;
    /**
     * px707 (2131100360) is followed in the listing by px709 (2131100362); the value in between,
     * 2131100361, belongs to px708 declared at the top of the class, so the run from px486 to
     * px980 keeps no gap in its values.
     */
    public static final int px707=2131100360;
    public static final int px709=2131100362;
    public static final int px71=2131099724;
    public static final int px710=2131100363;
    public static final int px711=2131100364;
    public static final int px712=2131100365;
    public static final int px713=2131100366;
    public static final int px714=2131100367;
    public static final int px715=2131100368;
    public static final int px716=2131100369;
    public static final int px717=2131100370;
    public static final int px718=2131100371;
    public static final int px719=2131100372;
    public static final int px72=2131099725;
    public static final int px720=2131100373;
    public static final int px721=2131100374;
    public static final int px722=2131100375;
    public static final int px723=2131100376;
    public static final int px724=2131100377;
    public static final int px725=2131100378;
    public static final int px726=2131100379;
    public static final int px727=2131100380;
    public static final int px728=2131100381;
    public static final int px729=2131100382;
    public static final int px73=2131099726;
    public static final int px730=2131100383;
    public static final int px731=2131100384;
    public static final int px732=2131100385;
    public static final int px733=2131100386;
    public static final int px734=2131100387;
    public static final int px735=2131100388;
    public static final int px736=2131100389;
    public static final int px737=2131100390;
    public static final int px738=2131100391;
    public static final int px739=2131100392;
    public static final int px74=2131099727;
    public static final int px740=2131100393;
    public static final int px741=2131100394;
    public static final int px742=2131100395;
    public static final int px743=2131100396;
    public static final int px744=2131100397;
    public static final int px745=2131100398;
    public static final int px746=2131100399;
    public static final int px747=2131100400;
    public static final int px748=2131100401;
    public static final int px749=2131100402;
    public static final int px75=2131099728;
    public static final int px750=2131100403;
    public static final int px751=2131100404;
    public static final int px752=2131100405;
    public static final int px753=2131100406;
    public static final int px754=2131100407;
    public static final int px755=2131100408;
    public static final int px756=2131100409;
    public static final int px757=2131100410;
    public static final int px758=2131100411;
    public static final int px759=2131100412;
    public static final int px76=2131099729;
    public static final int px760=2131100413;
    public static final int px761=2131100414;
    public static final int px762=2131100415;
    public static final int px763=2131100416;
    public static final int px764=2131100417;
    public static final int px765=2131100418;
    public static final int px766=2131100419;
    public static final int px767=2131100420;
    public static final int px768=2131100421;
    public static final int px769=2131100422;
    public static final int px77=2131099730;
    public static final int px770=2131100423;
    public static final int px771=2131100424;
    public static final int px772=2131100425;
    public static final int px773=2131100426;
    public static final int px774=2131100427;
    public static final int px775=2131100428;
    public static final int px776=2131100429;
    public static final int px777=2131100430;
    public static final int px778=2131100431;
    public static final int px779=2131100432;
    public static final int px78=2131099731;
    public static final int px780=2131100433;
    public static final int px781=2131100434;
    public static final int px782=2131100435;
    public static final int px783=2131100436;
    public static final int px784=2131100437;
    public static final int px785=2131100438;
    public static final int px786=2131100439;
    public static final int px787=2131100440;
    public static final int px788=2131100441;
    public static final int px789=2131100442;
    public static final int px79=2131099732;
    public static final int px790=2131100443;
    public static final int px791=2131100444;
    public static final int px792=2131100445;
    public static final int px793=2131100446;
    public static final int px794=2131100447;
    public static final int px795=2131100448;
    public static final int px796=2131100449;
    public static final int px797=2131100450;
    public static final int px798=2131100451;
    public static final int px799=2131100452;
    /**
     * From here on the declarations put spaces around the equals sign, which changes nothing for
     * the compiler; the rule still holds, px80 = 2131099653 + 80 = 2131099733, directly after px79
     * (2131099732).
     */
    public static final int px80 = 2131099733;
    /**
     * px800 = 2131099653 + 800 = 2131100453, one above px799 (2131100452); the change in spacing
     * between these two lines leaves the value sequence unbroken.
     */
    public static final int px800 = 2131100453;
    public static final int px801 = 2131100454;
    public static final int px802 = 2131100455;
    public static final int px803 = 2131100456;
    public static final int px804 = 2131100457;
    public static final int px805 = 2131100458;
    public static final int px806 = 2131100459;
    public static final int px807 = 2131100460;
    public static final int px808 = 2131100461;
    public static final int px809 = 2131100462;
    public static final int px81 = 2131099734;
    public static final int px810 = 2131100463;
    public static final int px811 = 2131100464;
    public static final int px812 = 2131100465;
    public static final int px813 = 2131100466;
    public static final int px814 = 2131100467;
    public static final int px815 = 2131100468;
    public static final int px816 = 2131100469;
    public static final int px817 = 2131100470;
    public static final int px818 = 2131100471;
    public static final int px819 = 2131100472;
    public static final int px82 = 2131099735;
    public static final int px820 = 2131100473;
    public static final int px821 = 2131100474;
    public static final int px822 = 2131100475;
    public static final int px823 = 2131100476;
    public static final int px824 = 2131100477;
    public static final int px825 = 2131100478;
    public static final int px826 = 2131100479;
    public static final int px827 = 2131100480;
    public static final int px828 = 2131100481;
    public static final int px829 = 2131100482;
    public static final int px83 = 2131099736;
    public static final int px830 = 2131100483;
    public static final int px831 = 2131100484;
    public static final int px832 = 2131100485;
    public static final int px833 = 2131100486;
    public static final int px834 = 2131100487;
    public static final int px835 = 2131100488;
    public static final int px836 = 2131100489;
    public static final int px837 = 2131100490;
    public static final int px838 = 2131100491;
    public static final int px839 = 2131100492;
    public static final int px84 = 2131099737;
    public static final int px840 = 2131100493;
    public static final int px841 = 2131100494;
    public static final int px842 = 2131100495;
    public static final int px843 = 2131100496;
    public static final int px844 = 2131100497;
    public static final int px845 = 2131100498;
    public static final int px846 = 2131100499;
    public static final int px847 = 2131100500;
    public static final int px848 = 2131100501;
    public static final int px849 = 2131100502;
    public static final int px85 = 2131099738;
    public static final int px850 = 2131100503;
    public static final int px851 = 2131100504;
    public static final int px852 = 2131100505;
    public static final int px853 = 2131100506;
    public static final int px854 = 2131100507;
    public static final int px855 = 2131100508;
    public static final int px856 = 2131100509;
    public static final int px857 = 2131100510;
    public static final int px858 = 2131100511;
    public static final int px859 = 2131100512;
    public static final int px86 = 2131099739;
    public static final int px860 = 2131100513;
    public static final int px861 = 2131100514;
    public static final int px862 = 2131100515;
    public static final int px863 = 2131100516;
    public static final int px864 = 2131100517;
    public static final int px865 = 2131100518;
    public static final int px866 = 2131100519;
    public static final int px867 = 2131100520;
    public static final int px868 = 2131100521;
    public static final int px869 = 2131100522;
    public static final int px87 = 2131099740;
    public static final int px870 = 2131100523;
    public static final int px871 = 2131100524;
    public static final int px872 = 2131100525;
    public static final int px873 = 2131100526;
    public static final int px874 = 2131100527;
    public static final int px875 = 2131100528;
    public static final int px876 = 2131100529;
    public static final int px877 = 2131100530;
    public static final int px878 = 2131100531;
    public static final int px879 = 2131100532;
    public static final int px88 = 2131099741;
    public static final int px880 = 2131100533;
    public static final int px881 = 2131100534;
    public static final int px882 = 2131100535;
    public static final int px883 = 2131100536;
    public static final int px884 = 2131100537;
    public static final int px885 = 2131100538;
    public static final int px886 = 2131100539;
    public static final int px887 = 2131100540;
    public static final int px888 = 2131100541;
    public static final int px889 = 2131100542;
    public static final int px89 = 2131099742;
    public static final int px890 = 2131100543;
    public static final int px891 = 2131100544;
    public static final int px892 = 2131100545;
    public static final int px893 = 2131100546;
    public static final int px894 = 2131100547;
    public static final int px895 = 2131100548;
    public static final int px896 = 2131100549;
    public static final int px897 = 2131100550;
    public static final int px898 = 2131100551;
    public static final int px899 = 2131100552;
    /**
     * px90 (2131099743) continues the two-digit chain from px89 (2131099742); the chain from px49
     * to px99 covers 2131099702 to 2131099752, fifty-one consecutive values.
     */
    public static final int px90 = 2131099743;
    public static final int px900 = 2131100553;
    public static final int px901 = 2131100554;
    public static final int px902 = 2131100555;
    public static final int px903 = 2131100556;
    public static final int px904 = 2131100557;
    public static final int px905 = 2131100558;
    public static final int px906 = 2131100559;
    public static final int px907 = 2131100560;
    public static final int px908 = 2131100561;
    public static final int px909 = 2131100562;
    public static final int px91 = 2131099744;
    public static final int px910 = 2131100563;
    public static final int px911 = 2131100564;
    public static final int px912 = 2131100565;
    public static final int px913 = 2131100566;
    public static final int px914 = 2131100567;
    public static final int px915 = 2131100568;
    public static final int px916 = 2131100569;
    public static final int px917 = 2131100570;
    public static final int px918 = 2131100571;
    public static final int px919 = 2131100572;
    public static final int px92 = 2131099745;
    public static final int px920 = 2131100573;
    public static final int px921 = 2131100574;
    public static final int px922 = 2131100575;
    public static final int px923 = 2131100576;
    public static final int px924 = 2131100577;
    public static final int px925 = 2131100578;
    public static final int px926 = 2131100579;
    public static final int px927 = 2131100580;
    public static final int px928 = 2131100581;
    public static final int px929 = 2131100582;
    public static final int px93 = 2131099746;
    public static final int px930 = 2131100583;
    public static final int px931 = 2131100584;
    public static final int px932 = 2131100585;
    public static final int px933 = 2131100586;
    public static final int px934 = 2131100587;
    public static final int px935 = 2131100588;
    public static final int px936 = 2131100589;
    public static final int px937 = 2131100590;
    public static final int px938 = 2131100591;
    public static final int px939 = 2131100592;
    public static final int px94 = 2131099747;
    public static final int px940 = 2131100593;
    public static final int px941 = 2131100594;
    public static final int px942 = 2131100595;
    public static final int px943 = 2131100596;
    public static final int px944 = 2131100597;
    public static final int px945 = 2131100598;
    public static final int px946 = 2131100599;
    public static final int px947 = 2131100600;
    public static final int px948 = 2131100601;
    public static final int px949 = 2131100602;
    public static final int px95 = 2131099748;
    public static final int px950 = 2131100603;
    public static final int px951 = 2131100604;
    public static final int px952 = 2131100605;
    public static final int px953 = 2131100606;
    public static final int px954 = 2131100607;
    public static final int px955 = 2131100608;
    public static final int px956 = 2131100609;
    public static final int px957 = 2131100610;
    public static final int px958 = 2131100611;
    public static final int px959 = 2131100612;
    public static final int px96 = 2131099749;
    public static final int px960 = 2131100613;
    public static final int px961 = 2131100614;
    public static final int px962 = 2131100615;
    public static final int px963 = 2131100616;
    public static final int px964 = 2131100617;
    public static final int px965 = 2131100618;
    public static final int px966 = 2131100619;
    public static final int px967 = 2131100620;
    public static final int px968 = 2131100621;
    public static final int px969 = 2131100622;
    public static final int px97 = 2131099750;
    public static final int px970 = 2131100623;
    public static final int px971 = 2131100624;
    public static final int px972 = 2131100625;
    public static final int px973 = 2131100626;
    public static final int px974 = 2131100627;
    public static final int px975 = 2131100628;
    public static final int px976 = 2131100629;
    public static final int px977 = 2131100630;
    public static final int px978 = 2131100631;
    public static final int px979 = 2131100632;
    public static final int px98 = 2131099751;
    public static final int px980 = 2131100633;
    /**
     * px99 = 2131099653 + 99 = 2131099752 is the highest two-digit value, still far below px486
     * (2131100139), so the two-digit and three-digit ranges here do not overlap.
     */
    public static final int px99 = 2131099752;
    /**
     * px999 = 2131100652 is the largest value in the class and is declared before px993 to px998;
     * it stays below Integer.MAX_VALUE (2147483647) by 16382995, so every value here is a positive
     * int with no overflow.
     */
    public static final int px999 = 2131100652;
    /**
     * px993 to px998 hold 2131100646 to 2131100651, one step per name, filling the space between
     * px992 (2131100645) and px999 (2131100652) although they are written after px999.
     */
    public static final int px993 = 2131100646;
    public static final int px994 = 2131100647;
    public static final int px995 = 2131100648;
    public static final int px996 = 2131100649;
    public static final int px997 = 2131100650;
    public static final int px998 = 2131100651;
    /**
     * px987 to px992 hold 2131100640 to 2131100645 and are declared after the px993 block; the
     * blocks from here to the end run backwards through the listing while each block's values
     * still rise by one.
     */
    public static final int px987 = 2131100640;
    public static final int px988 = 2131100641;
    public static final int px989 = 2131100642;
    public static final int px990 = 2131100643;
    public static final int px991 = 2131100644;
    public static final int px992 = 2131100645;
    /**
     * px981 to px986 hold 2131100634 to 2131100639, picking up one above px980 (2131100633);
     * together with the two blocks above and px999 they fill 2131100634 to 2131100652 with no
     * value missing or repeated.
     */
    public static final int px981 = 2131100634;
    public static final int px982 = 2131100635;
    public static final int px983 = 2131100636;
    public static final int px984 = 2131100637;
    public static final int px985 = 2131100638;
    /**
     * px986 = 2131099653 + 986 = 2131100639, the last declaration in the class; adding a field
     * anywhere in the listing would change no existing value, since each value is written out as a
     * literal rather than counted from its position.
     */
    public static final int px986 = 2131100639;

}
