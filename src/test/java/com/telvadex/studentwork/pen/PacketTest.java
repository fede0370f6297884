package com.telvadex.studentwork.pen;

import static org.junit.Assert.assertEquals;

import com.telvadex.studentwork.bluetooth.ReadDataUtil;
import com.telvadex.studentwork.entity.NotePoint;
import com.telvadex.studentwork.overall.OverallData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pen's 14-byte packets as ReadDataUtil reads them. */
@RunWith(RobolectricTestRunner.class)
public class PacketTest {

    @Test
    public void pointsFractionsFlagsAndPages() {
        OverallData.PAGE_X = 138;
        OverallData.paperOffset = 0;
        ReadDataUtil r = new ReadDataUtil();
        NotePoint p = r.parseStringToBean("60000000361a000000644020c800");
        assertEquals(13850.5, p.getPX(), 1e-6);
        assertEquals(100.25, p.getPY(), 1e-6);
        assertEquals(200, p.getPress(), 1e-6);
        assertEquals(101, p.getPageIndex());
        // bit 80 takes 1 off X before its fraction; leading zero bits of each nibble are kept
        p = r.parseStringToBean("600000000064000000648000" + "0100");
        assertEquals(99.0, p.getPX(), 1e-6);
        assertEquals(1, p.getPress(), 1e-6);
        // the answer-sheet band (Y 5000-5200) lies 10000 pages further on
        p = r.parseStringToBean("60000000010d000013890000" + "c800");
        assertEquals(269, p.getPX(), 1e-6);
        assertEquals(10002, p.getPageIndex());
        assertEquals(1, ReadDataUtil.getPageDesIndex(138));
        assertEquals(2, ReadDataUtil.getPageDesIndex(139));
        assertEquals(3, ReadDataUtil.getPageDesIndex(276));
    }
}
