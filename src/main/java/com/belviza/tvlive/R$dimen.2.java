/*
 * Maps each name to a fixed 32-bit dimension resource identifier, one public constant per name,
 * with no methods, no state and no logic beyond the literals. Each value follows the Android
 * resource ID layout: the top byte 0x7f marks the application's own package, the next byte is 0x07
 * for every field here, and the low 16 bits are the entry index. Fields appear in the text order
 * of their names, not in numeric order, so px149 sits between px1489 and px1490 even though its ID
 * is far smaller. Because every field is a static final literal, the compiler copies its value
 * into each class that reads it.
 */
package com.belviza.tvlive;

/**
 * Declared final, so no subclass can add or shadow IDs. Every member is static, so nothing here
 * depends on an instance, even though Java supplies a default public constructor.
 */
public final class R$dimen {
    /**
     * The low half is 0x05d5, which is 1493, or 1488 + 5. Every field in this class follows the
     * same rule: the entry index equals the numeric suffix plus five.
     */
    public static final int px1488=0x7f0705d5;

        /**
         * Its entry, 0x5d6, is exactly one above px1488's 0x5d5. No two names may share an entry;
         * if they did, both names would resolve to the same resource and neither could be told
         * apart by ID.
         */
        public static final int px1489=0x7f0705d6;

        /**
         * 0x9a is 154, or 149 + 5. The field lands here only because the text "149" sorts between
         * "1489" and "1490". Its ID is 0x53b (1339) below px1488's, since 1493 − 154 = 1339.
         */
        public static final int px149=0x7f07009a;

        /**
         * 0x5d7 follows px1489's 0x5d6 with no gap. The px149 line in between does not break the
         * run, because the IDs follow the numeric suffix, not the order of the source lines.
         */
        public static final int px1490=0x7f0705d7;

        public static final int px1491=0x7f0705d8;

        public static final int px1492=0x7f0705d9;

        public static final int px1493=0x7f0705da;

        public static final int px1494=0x7f0705db;

        public static final int px1495=0x7f0705dc;

        public static final int px1496=0x7f0705dd;

        public static final int px1497=0x7f0705de;

        public static final int px1498=0x7f0705df;

        public static final int px1499=0x7f0705e0;

        /**
         * 0x14 is 20, or 15 + 5, so two-digit names obey the same plus-five rule. It comes after
         * px1499 because "15" sorts after "1499" as text, while its ID is the smallest shown so
         * far.
         */
        public static final int px15=0x7f070014;

        /**
         * 0x9b is one above px149's 0x9a. The three-digit names form their own consecutive run,
         * which meets the four-digit run only in text order.
         */
        public static final int px150=0x7f07009b;

        /**
         * 0x5e1 − 0x5d5 = 12, and 1500 − 1488 = 12. IDs in this stretch rise by exactly one per
         * suffix step, with no gaps.
         */
        public static final int px1500=0x7f0705e1;

        public static final int px1501=0x7f0705e2;

        public static final int px1502=0x7f0705e3;

        public static final int px1503=0x7f0705e4;

        public static final int px1504=0x7f0705e5;

        public static final int px1505=0x7f0705e6;

        public static final int px1506=0x7f0705e7;

        public static final int px1507=0x7f0705e8;

        public static final int px1508=0x7f0705e9;

        public static final int px1509=0x7f0705ea;

        /**
         * As a check, 151 + 5 = 156, which is 0x9c, the low half here. The same sum predicts the
         * value of any field in the class, which makes a quick consistency test after a merge or a
         * hand edit.
         */
        public static final int px151=0x7f07009c;

        public static final int px1510=0x7f0705eb;

        public static final int px1511=0x7f0705ec;

        public static final int px1512=0x7f0705ed;

        public static final int px1513=0x7f0705ee;

        public static final int px1514=0x7f0705ef;

        public static final int px1515=0x7f0705f0;

        public static final int px1516=0x7f0705f1;

        public static final int px1517=0x7f0705f2;

        public static final int px1518=0x7f0705f3;

        public static final int px1519=0x7f0705f4;

        /**
         * As a compile-time constant, this value can serve as a case label in a switch over IDs.
         * Code that does so still holds a copied literal, so it only picks up a changed value when
         * it is itself recompiled.
         */
        public static final int px152=0x7f07009d;

        public static final int px1520=0x7f0705f5;

        public static final int px1521=0x7f0705f6;

        public static final int px1522=0x7f0705f7;

        public static final int px1523=0x7f0705f8;

        public static final int px1524=0x7f0705f9;

        public static final int px1525=0x7f0705fa;

        public static final int px1526=0x7f0705fb;

        public static final int px1527=0x7f0705fc;

        public static final int px1528=0x7f0705fd;

        public static final int px1529=0x7f0705fe;

        public static final int px153=0x7f07009e;

        /**
         * 1530 + 5 = 1535, which is 0x5ff, the last entry before the low byte wraps around.
         */
        public static final int px1530=0x7f0705ff;

        /**
         * The low byte goes from 0xff back to 0x00 while the next byte moves from 0x05 to 0x06.
         * The entry is a single 16-bit number, so the carry stays inside it and never reaches the
         * shared 0x07 byte.
         */
        public static final int px1531=0x7f070600;

        public static final int px1532=0x7f070601;

        public static final int px1533=0x7f070602;

        public static final int px1534=0x7f070603;

        public static final int px1535=0x7f070604;

        public static final int px1536=0x7f070605;

        public static final int px1537=0x7f070606;

        public static final int px1538=0x7f070607;

        public static final int px1539=0x7f070608;

        /**
         * Only the low 16 bits differ between fields. Masking this value with 0xffff gives 0x9f
         * (159); masking it with 0xffff0000 gives 0x7f070000, the same result for every field
         * shown.
         */
        public static final int px154=0x7f07009f;

        public static final int px1540=0x7f070609;

        public static final int px1541=0x7f07060a;

        public static final int px1542=0x7f07060b;

        public static final int px1543=0x7f07060c;

        public static final int px1544=0x7f07060d;

        public static final int px1545=0x7f07060e;

        public static final int px1546=0x7f07060f;

        public static final int px1547=0x7f070610;

        public static final int px1548=0x7f070611;

        public static final int px1549=0x7f070612;

        /**
         * Numeric comparison orders fields by suffix, not by their place in this file. px155
         * (entry 0xa0) is smaller than px1549 (entry 0x612), even though it is written after it.
         */
        public static final int px155=0x7f0700a0;

        public static final int px1550=0x7f070613;

        public static final int px1551=0x7f070614;

        public static final int px1552=0x7f070615;

        public static final int px1553=0x7f070616;

        public static final int px1554=0x7f070617;

        public static final int px1555=0x7f070618;

        public static final int px1556=0x7f070619;

        public static final int px1557=0x7f07061a;

        public static final int px1558=0x7f07061b;

        public static final int px1559=0x7f07061c;

        /**
         * 0xa1 is 161, or 156 + 5. This field is public so any class in the app can name it, and
         * renaming it breaks every source reference that uses the old name.
         */
        public static final int px156=0x7f0700a1;

        public static final int px1560=0x7f07061d;

        public static final int px1561=0x7f07061e;

        public static final int px1562=0x7f07061f;

        public static final int px1563=0x7f070620;

        public static final int px1564=0x7f070621;

        public static final int px1565=0x7f070622;

        public static final int px1566=0x7f070623;

        public static final int px1567=0x7f070624;

        public static final int px1568=0x7f070625;

        public static final int px1569=0x7f070626;

        public static final int px157=0x7f0700a2;

        public static final int px1570=0x7f070627;

        public static final int px1571=0x7f070628;

        public static final int px1572=0x7f070629;

        public static final int px1573=0x7f07062a;

        public static final int px1574=0x7f07062b;

        public static final int px1575=0x7f07062c;

        public static final int px1576=0x7f07062d;

        public static final int px1577=0x7f07062e;

        public static final int px1578=0x7f07062f;

        public static final int px1579=0x7f070630;

        /**
         * Adding one to this ID gives px159's value only because the run has no gaps. What each
         * number denotes is fixed by the compiled resource table, not by arithmetic on the
         * constants.
         */
        public static final int px158=0x7f0700a3;

        public static final int px1580=0x7f070631;

        public static final int px1581=0x7f070632;

        public static final int px1582=0x7f070633;

        public static final int px1583=0x7f070634;

        public static final int px1584=0x7f070635;

        public static final int px1585=0x7f070636;

        public static final int px1586=0x7f070637;

        public static final int px1587=0x7f070638;

        public static final int px1588=0x7f070639;

        public static final int px1589=0x7f07063a;

        public static final int px159=0x7f0700a4;

        public static final int px1590=0x7f07063b;

        public static final int px1591=0x7f07063c;

        public static final int px1592=0x7f07063d;

        public static final int px1593=0x7f07063e;

        public static final int px1594=0x7f07063f;

        public static final int px1595=0x7f070640;

        public static final int px1596=0x7f070641;

        public static final int px1597=0x7f070642;

        public static final int px1598=0x7f070643;

        public static final int px1599=0x7f070644;

        /**
         * 16 + 5 = 21, which is 0x15. This two-digit name follows the px1599 entry purely because
         * "16" sorts after "1599" as text.
         */
        public static final int px16=0x7f070015;

        /**
         * 0xa5 is 165, or 160 + 5. The three-digit run picks up again here, one above px159's
         * 0xa4.
         */
        public static final int px160=0x7f0700a5;

        public static final int px1600=0x7f070645;

        public static final int px1601=0x7f070646;

        public static final int px1602=0x7f070647;

        public static final int px1603=0x7f070648;

        public static final int px1604=0x7f070649;

        public static final int px1605=0x7f07064a;

        public static final int px1606=0x7f07064b;

        public static final int px1607=0x7f07064c;

        public static final int px1608=0x7f07064d;

        public static final int px1609=0x7f07064e;

        public static final int px161=0x7f0700a6;

        public static final int px1610=0x7f07064f;

        public static final int px1611=0x7f070650;

        public static final int px1612=0x7f070651;

        public static final int px1613=0x7f070652;

        public static final int px1614=0x7f070653;

        public static final int px1615=0x7f070654;

        public static final int px1616=0x7f070655;

        public static final int px1617=0x7f070656;

        public static final int px1618=0x7f070657;

        public static final int px1619=0x7f070658;

        public static final int px162=0x7f0700a7;

        public static final int px1620=0x7f070659;

        public static final int px1621=0x7f07065a;

        public static final int px1622=0x7f07065b;

        public static final int px1623=0x7f07065c;

        public static final int px1624=0x7f07065d;

        public static final int px1625=0x7f07065e;

        public static final int px1626=0x7f07065f;

        public static final int px1627=0x7f070660;

        public static final int px1628=0x7f070661;

        public static final int px1629=0x7f070662;

        /**
         * The top byte is 0x7f, so each value is below 0x80000000 and stays positive as a Java
         * int. A test such as id > 0 therefore holds for all of them.
         */
        public static final int px163=0x7f0700a8;

        public static final int px1630=0x7f070663;

        public static final int px1631=0x7f070664;

        public static final int px1632=0x7f070665;

        public static final int px1633=0x7f070666;

        public static final int px1634=0x7f070667;

        public static final int px1635=0x7f070668;

        public static final int px1636=0x7f070669;

        public static final int px1637=0x7f07066a;

        public static final int px1638=0x7f07066b;

        public static final int px1639=0x7f07066c;

        public static final int px164=0x7f0700a9;

        public static final int px1640=0x7f07066d;

        public static final int px1641=0x7f07066e;

        public static final int px1642=0x7f07066f;

        public static final int px1643=0x7f070670;

        public static final int px1644=0x7f070671;

        public static final int px1645=0x7f070672;

        public static final int px1646=0x7f070673;

        public static final int px1647=0x7f070674;

        public static final int px1648=0x7f070675;

        public static final int px1649=0x7f070676;

        public static final int px165=0x7f0700aa;

        public static final int px1650=0x7f070677;

        public static final int px1651=0x7f070678;

        public static final int px1652=0x7f070679;

        public static final int px1653=0x7f07067a;

        public static final int px1654=0x7f07067b;

        public static final int px1655=0x7f07067c;

        public static final int px1656=0x7f07067d;

        public static final int px1657=0x7f07067e;

        public static final int px1658=0x7f07067f;

        public static final int px1659=0x7f070680;

        /**
         * 0xab is 171, or 166 + 5. Changing only this literal would leave the name pointing at a
         * different entry than the one the resource table assigns to it.
         */
        public static final int px166=0x7f0700ab;

        public static final int px1660=0x7f070681;

        public static final int px1661=0x7f070682;

        public static final int px1662=0x7f070683;

        public static final int px1663=0x7f070684;

        public static final int px1664=0x7f070685;

        public static final int px1665=0x7f070686;

        public static final int px1666=0x7f070687;

        public static final int px1667=0x7f070688;

        public static final int px1668=0x7f070689;

        public static final int px1669=0x7f07068a;

        public static final int px167=0x7f0700ac;

        public static final int px1670=0x7f07068b;

        public static final int px1671=0x7f07068c;

        public static final int px1672=0x7f07068d;

        public static final int px1673=0x7f07068e;

        public static final int px1674=0x7f07068f;

        public static final int px1675=0x7f070690;

        public static final int px1676=0x7f070691;

        public static final int px1677=0x7f070692;

        public static final int px1678=0x7f070693;

        public static final int px1679=0x7f070694;

        /**
         * 0xad is 173, or 168 + 5. Hexadecimal keeps the package and type bytes visible at a
         * glance; in decimal the same value is 2131165357, and its structure is hidden.
         */
        public static final int px168=0x7f0700ad;

        public static final int px1680=0x7f070695;

        public static final int px1681=0x7f070696;

        public static final int px1682=0x7f070697;

        public static final int px1683=0x7f070698;

        public static final int px1684=0x7f070699;

        public static final int px1685=0x7f07069a;

        public static final int px1686=0x7f07069b;

        public static final int px1687=0x7f07069c;

        public static final int px1688=0x7f07069d;

        public static final int px1689=0x7f07069e;

        public static final int px169=0x7f0700ae;

        public static final int px1690=0x7f07069f;

        public static final int px1691=0x7f0706a0;

        public static final int px1692=0x7f0706a1;

        public static final int px1693=0x7f0706a2;

        public static final int px1694=0x7f0706a3;

        public static final int px1695=0x7f0706a4;

        public static final int px1696=0x7f0706a5;

        public static final int px1697=0x7f0706a6;

        public static final int px1698=0x7f0706a7;

        public static final int px1699=0x7f0706a8;

        /**
         * 0x16 is 22, or 17 + 5. The two-digit constants are spread thinly through the file, each
         * placed by text order just after the 1699 entry of its hundred.
         */
        public static final int px17=0x7f070016;

        /**
         * 0xaf is 175, or 170 + 5, continuing directly from px169's 0xae.
         */
        public static final int px170=0x7f0700af;

        public static final int px1700=0x7f0706a9;

        public static final int px1701=0x7f0706aa;

        public static final int px1702=0x7f0706ab;

        public static final int px1703=0x7f0706ac;

        public static final int px1704=0x7f0706ad;

        public static final int px1705=0x7f0706ae;

        public static final int px1706=0x7f0706af;

        public static final int px1707=0x7f0706b0;

        public static final int px1708=0x7f0706b1;

        public static final int px1709=0x7f0706b2;

        public static final int px171=0x7f0700b0;

        public static final int px1710=0x7f0706b3;

        public static final int px1711=0x7f0706b4;

        public static final int px1712=0x7f0706b5;

        public static final int px1713=0x7f0706b6;

        public static final int px1714=0x7f0706b7;

        public static final int px1715=0x7f0706b8;

        public static final int px1716=0x7f0706b9;

        public static final int px1717=0x7f0706ba;

        public static final int px1718=0x7f0706bb;

        public static final int px1719=0x7f0706bc;

        public static final int px172=0x7f0700b1;

        public static final int px1720=0x7f0706bd;

        public static final int px1721=0x7f0706be;

        public static final int px1722=0x7f0706bf;

        public static final int px1723=0x7f0706c0;

        public static final int px1724=0x7f0706c1;

        public static final int px1725=0x7f0706c2;

        public static final int px1726=0x7f0706c3;

        public static final int px1727=0x7f0706c4;

        public static final int px1728=0x7f0706c5;

        public static final int px1729=0x7f0706c6;

        /**
         * 0xb2 is 178, or 173 + 5. Because these are plain ints, the compiler cannot stop a
         * dimension ID from being passed where an ID of another resource type is expected.
         */
        public static final int px173=0x7f0700b2;

        public static final int px1730=0x7f0706c7;

        public static final int px1731=0x7f0706c8;

        public static final int px1732=0x7f0706c9;

        public static final int px1733=0x7f0706ca;

        public static final int px1734=0x7f0706cb;

        public static final int px1735=0x7f0706cc;

        public static final int px1736=0x7f0706cd;

        public static final int px1737=0x7f0706ce;

        public static final int px1738=0x7f0706cf;

        public static final int px1739=0x7f0706d0;

        public static final int px174=0x7f0700b3;

        public static final int px1740=0x7f0706d1;

        public static final int px1741=0x7f0706d2;

        public static final int px1742=0x7f0706d3;

        public static final int px1743=0x7f0706d4;

        public static final int px1744=0x7f0706d5;

        public static final int px1745=0x7f0706d6;

        public static final int px1746=0x7f0706d7;

        public static final int px1747=0x7f0706d8;

        public static final int px1748=0x7f0706d9;

        public static final int px1749=0x7f0706da;

        public static final int px175=0x7f0700b4;

        public static final int px1750=0x7f0706db;

        public static final int px1751=0x7f0706dc;

        public static final int px1752=0x7f0706dd;

        public static final int px1753=0x7f0706de;

        public static final int px1754=0x7f0706df;

        public static final int px1755=0x7f0706e0;

        public static final int px1756=0x7f0706e1;

        public static final int px1757=0x7f0706e2;

        public static final int px1758=0x7f0706e3;

        public static final int px1759=0x7f0706e4;

        /**
         * 0xb5 is 181, or 176 + 5. No statement in this class runs at load time beyond assigning
         * the literals, so reading any field has no side effects.
         */
        public static final int px176=0x7f0700b5;

        public static final int px1760=0x7f0706e5;

        public static final int px1761=0x7f0706e6;

        public static final int px1762=0x7f0706e7;

        public static final int px1763=0x7f0706e8;

        public static final int px1764=0x7f0706e9;

        public static final int px1765=0x7f0706ea;

        public static final int px1766=0x7f0706eb;

        public static final int px1767=0x7f0706ec;

        public static final int px1768=0x7f0706ed;

        public static final int px1769=0x7f0706ee;

        public static final int px177=0x7f0700b6;

        public static final int px1770=0x7f0706ef;

        public static final int px1771=0x7f0706f0;

        public static final int px1772=0x7f0706f1;

        public static final int px1773=0x7f0706f2;

        public static final int px1774=0x7f0706f3;

        public static final int px1775=0x7f0706f4;

        public static final int px1776=0x7f0706f5;

        public static final int px1777=0x7f0706f6;

        public static final int px1778=0x7f0706f7;

        public static final int px1779=0x7f0706f8;

        public static final int px178=0x7f0700b7;

        public static final int px1780=0x7f0706f9;

        public static final int px1781=0x7f0706fa;

        public static final int px1782=0x7f0706fb;

        public static final int px1783=0x7f0706fc;

        public static final int px1784=0x7f0706fd;

        public static final int px1785=0x7f0706fe;

        public static final int px1786=0x7f0706ff;

        /**
         * Another rollover: 1787 + 5 = 1792, which is 0x700. The entry moves from px1786's 0x6ff
         * to 0x700, and the second byte again changes without touching the type byte.
         */
        public static final int px1787=0x7f070700;

        public static final int px1788=0x7f070701;

        public static final int px1789=0x7f070702;

        public static final int px179=0x7f0700b8;

        public static final int px1790=0x7f070703;

        public static final int px1791=0x7f070704;

        public static final int px1792=0x7f070705;

        public static final int px1793=0x7f070706;

        public static final int px1794=0x7f070707;

        public static final int px1795=0x7f070708;

        public static final int px1796=0x7f070709;

        public static final int px1797=0x7f07070a;

        public static final int px1798=0x7f07070b;

        public static final int px1799=0x7f07070c;

        /**
         * 0x17 is 23, or 18 + 5, one above px17's 0x16.
         */
        public static final int px18=0x7f070017;

        /**
         * 0xb9 is 185, or 180 + 5. The three-digit and two-digit runs never overlap the four-digit
         * run, because a suffix below 1000 always gives an entry below 0x3ed.
         */
        public static final int px180=0x7f0700b9;

        public static final int px1800=0x7f07070d;

        public static final int px1801=0x7f07070e;

        public static final int px1802=0x7f07070f;

        public static final int px1803=0x7f070710;

        public static final int px1804=0x7f070711;

        public static final int px1805=0x7f070712;

        public static final int px1806=0x7f070713;

        public static final int px1807=0x7f070714;

        public static final int px1808=0x7f070715;

        public static final int px1809=0x7f070716;

        public static final int px181=0x7f0700ba;

        public static final int px1810=0x7f070717;

        public static final int px1811=0x7f070718;

        public static final int px1812=0x7f070719;

        public static final int px1813=0x7f07071a;

        public static final int px1814=0x7f07071b;

        public static final int px1815=0x7f07071c;

        public static final int px1816=0x7f07071d;

        public static final int px1817=0x7f07071e;

        public static final int px1818=0x7f07071f;

        public static final int px1819=0x7f070720;

        public static final int px182=0x7f0700bb;

        public static final int px1820=0x7f070721;

        public static final int px1821=0x7f070722;

        public static final int px1822=0x7f070723;

        public static final int px1823=0x7f070724;

        public static final int px1824=0x7f070725;

        public static final int px1825=0x7f070726;

        public static final int px1826=0x7f070727;

        public static final int px1827=0x7f070728;

        public static final int px1828=0x7f070729;

        public static final int px1829=0x7f07072a;

        /**
         * 0xbc is 188, or 183 + 5. Two fields in different resource classes may share low bits;
         * only the whole 32-bit value, type byte included, is unique.
         */
        public static final int px183=0x7f0700bc;

        public static final int px1830=0x7f07072b;

        public static final int px1831=0x7f07072c;

        public static final int px1832=0x7f07072d;

        public static final int px1833=0x7f07072e;

        public static final int px1834=0x7f07072f;

        public static final int px1835=0x7f070730;

        public static final int px1836=0x7f070731;

        public static final int px1837=0x7f070732;

        public static final int px1838=0x7f070733;

        public static final int px1839=0x7f070734;

        public static final int px184=0x7f0700bd;

        public static final int px1840=0x7f070735;

        public static final int px1841=0x7f070736;

        public static final int px1842=0x7f070737;

        public static final int px1843=0x7f070738;

        public static final int px1844=0x7f070739;

        public static final int px1845=0x7f07073a;

        public static final int px1846=0x7f07073b;

        public static final int px1847=0x7f07073c;

        public static final int px1848=0x7f07073d;

        public static final int px1849=0x7f07073e;

        public static final int px185=0x7f0700be;

        public static final int px1850=0x7f07073f;

        public static final int px1851=0x7f070740;

        public static final int px1852=0x7f070741;

        public static final int px1853=0x7f070742;

        public static final int px1854=0x7f070743;

        public static final int px1855=0x7f070744;

        public static final int px1856=0x7f070745;

        public static final int px1857=0x7f070746;

        public static final int px1858=0x7f070747;

        public static final int px1859=0x7f070748;

        public static final int px186=0x7f0700bf;

        public static final int px1860=0x7f070749;

        public static final int px1861=0x7f07074a;

        public static final int px1862=0x7f07074b;

        public static final int px1863=0x7f07074c;

        public static final int px1864=0x7f07074d;

        public static final int px1865=0x7f07074e;

        public static final int px1866=0x7f07074f;

        public static final int px1867=0x7f070750;

        public static final int px1868=0x7f070751;

        public static final int px1869=0x7f070752;

        /**
         * 0xc0 is 192, or 187 + 5. The low byte is the first of this run to reach 0xc0, with the
         * high byte of the entry still zero.
         */
        public static final int px187=0x7f0700c0;

        public static final int px1870=0x7f070753;

        public static final int px1871=0x7f070754;

        public static final int px1872=0x7f070755;

        public static final int px1873=0x7f070756;

        public static final int px1874=0x7f070757;

        public static final int px1875=0x7f070758;

        public static final int px1876=0x7f070759;

        public static final int px1877=0x7f07075a;

        public static final int px1878=0x7f07075b;

        public static final int px1879=0x7f07075c;

        public static final int px188=0x7f0700c1;

        public static final int px1880=0x7f07075d;

        public static final int px1881=0x7f07075e;

        public static final int px1882=0x7f07075f;

        public static final int px1883=0x7f070760;

        public static final int px1884=0x7f070761;

        public static final int px1885=0x7f070762;

        public static final int px1886=0x7f070763;

        public static final int px1887=0x7f070764;

        public static final int px1888=0x7f070765;

        public static final int px1889=0x7f070766;

        public static final int px189=0x7f0700c2;

        public static final int px1890=0x7f070767;

        public static final int px1891=0x7f070768;

        public static final int px1892=0x7f070769;

        public static final int px1893=0x7f07076a;

        public static final int px1894=0x7f07076b;

        public static final int px1895=0x7f07076c;

        public static final int px1896=0x7f07076d;

        public static final int px1897=0x7f07076e;

        public static final int px1898=0x7f07076f;

        public static final int px1899=0x7f070770;

        /**
         * 0x18 is 24, or 19 + 5. Among the two-digit names shown, this is the largest.
         */
        public static final int px19=0x7f070018;

        /**
         * 0xc3 is 195, or 190 + 5. It is placed after px19 because "190" sorts directly after "19"
         * as text.
         */
        public static final int px190=0x7f0700c3;

        public static final int px1900=0x7f070771;

        public static final int px1901=0x7f070772;

        public static final int px1902=0x7f070773;

        public static final int px1903=0x7f070774;

        public static final int px1904=0x7f070775;

        public static final int px1905=0x7f070776;

        public static final int px1906=0x7f070777;

        public static final int px1907=0x7f070778;

        public static final int px1908=0x7f070779;

        public static final int px1909=0x7f07077a;

        public static final int px191=0x7f0700c4;

        public static final int px1910=0x7f07077b;

        public static final int px1911=0x7f07077c;

        public static final int px1912=0x7f07077d;

        public static final int px1913=0x7f07077e;

        public static final int px1914=0x7f07077f;

        public static final int px1915=0x7f070780;

        public static final int px1916=0x7f070781;

        public static final int px1917=0x7f070782;

        public static final int px1918=0x7f070783;

        public static final int px1919=0x7f070784;

        public static final int px192=0x7f0700c5;

        public static final int px1920=0x7f070785;

        public static final int px1921=0x7f070786;

        public static final int px1922=0x7f070787;

        public static final int px1923=0x7f070788;

        public static final int px1924=0x7f070789;

        public static final int px1925=0x7f07078a;

        public static final int px1926=0x7f07078b;

        public static final int px1927=0x7f07078c;

        public static final int px1928=0x7f07078d;

        public static final int px1929=0x7f07078e;

        /**
         * 0xc6 is 198, or 193 + 5. If this class and the resource table are generated from
         * different inputs, lookups by this name would reach the wrong entry without any error at
         * compile time.
         */
        public static final int px193=0x7f0700c6;

        public static final int px1930=0x7f07078f;

        public static final int px1931=0x7f070790;

        public static final int px1932=0x7f070791;

        public static final int px1933=0x7f070792;

        public static final int px1934=0x7f070793;

        public static final int px1935=0x7f070794;

        public static final int px1936=0x7f070795;

        public static final int px1937=0x7f070796;

        public static final int px1938=0x7f070797;

        public static final int px1939=0x7f070798;

        public static final int px194=0x7f0700c7;

        public static final int px1940=0x7f070799;

        public static final int px1941=0x7f07079a;

        public static final int px1942=0x7f07079b;

        public static final int px1943=0x7f07079c;

        public static final int px1944=0x7f07079d;

        public static final int px1945=0x7f07079e;

        public static final int px1946=0x7f07079f;

        public static final int px1947=0x7f0707a0;

        public static final int px1948=0x7f0707a1;

        public static final int px1949=0x7f0707a2;

        /**
         * 0xc8 is 200, or 195 + 5. The entry index crosses 200 here while the suffix is still
         * below it, an offset that stays the same five throughout.
         */
        public static final int px195=0x7f0700c8;

        public static final int px1950=0x7f0707a3;

        public static final int px1951=0x7f0707a4;

        public static final int px1952=0x7f0707a5;

        public static final int px1953=0x7f0707a6;

        public static final int px1954=0x7f0707a7;

        public static final int px1955=0x7f0707a8;

        public static final int px1956=0x7f0707a9;

        public static final int px1957=0x7f0707aa;

        public static final int px1958=0x7f0707ab;

        public static final int px1959=0x7f0707ac;

        /**
         * 0xc9 is 201, or 196 + 5, one above px195's 0xc8.
         */
        public static final int px196=0x7f0700c9;

        public static final int px1960=0x7f0707ad;

        public static final int px1961=0x7f0707ae;

        public static final int px1962=0x7f0707af;

        public static final int px1963=0x7f0707b0;

        public static final int px1964=0x7f0707b1;

        public static final int px1965=0x7f0707b2;

        public static final int px1966=0x7f0707b3;

        public static final int px1967=0x7f0707b4;

        public static final int px1968=0x7f0707b5;

        public static final int px1969=0x7f0707b6;

        /**
         * 0xca is 202, or 197 + 5. This is the largest three-digit-suffix entry in the class.
         */
        public static final int px197=0x7f0700ca;

        public static final int px1970=0x7f0707b7;

        public static final int px1971=0x7f0707b8;

        public static final int px1972=0x7f0707b9;

        public static final int px1973=0x7f0707ba;

        public static final int px1974=0x7f0707bb;

        public static final int px1975=0x7f0707bc;

        public static final int px1976=0x7f0707bd;

        /**
         * 0x7be is 1982, or 1977 + 5, the highest ID in the class. The 16-bit entry field can go
         * up to 0xffff, so there is wide room before an entry could spill into the type byte.
         */
        public static final int px1977=0x7f0707be;
}
