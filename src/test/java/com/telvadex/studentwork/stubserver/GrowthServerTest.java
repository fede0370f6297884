package com.telvadex.studentwork.stubserver;

import static org.junit.Assert.assertEquals;

import com.telvadex.studentwork.entity.ChirographyEntity2;
import com.telvadex.studentwork.entity.GrowthDateReqEntity;
import com.telvadex.studentwork.entity.GrowthDateReqEntity2;
import com.telvadex.studentwork.entity.GrowthRepEntity;
import com.telvadex.studentwork.entity.SelectWorkRepEntity;
import com.telvadex.studentwork.entity.SelectWorkReqEntity;
import com.telvadex.studentwork.entity.SubsidiaryWorkItemRepEntity;
import com.telvadex.studentwork.entity.SubsidiaryWorkRepEntity;
import com.telvadex.studentwork.entity.WorkStatisticsRepEntity;
import com.telvadex.studentwork.entity.realm.ChirographyDataRealm;
import com.telvadex.studentwork.entity.realm.ChirographyDataRealm2;
import com.telvadex.studentwork.utils.StringUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Group E: growth and statistics. */
@RunWith(RobolectricTestRunner.class)
public class GrowthServerTest extends ServerTestBase {
    private static final long DAY = 24 * 3600 * 1000L;

    private GrowthDateReqEntity range(GrowthDateReqEntity req, int subjectId, long fromDaysAgo) {
        req.setUserId(user.getUserId());
        req.setSubjectId(subjectId);
        req.setSearchStartDate(StringUtil.getLongTimeToYMD(System.currentTimeMillis() - fromDaysAgo * DAY));
        req.setSearchEndDate(StringUtil.getLongTimeToYMD(System.currentTimeMillis()));
        return req;
    }

    private List<String> names(SelectWorkRepEntity works) {
        List<String> names = new ArrayList<>();
        for (SelectWorkRepEntity.ResDataBean w : works.getResData()) {
            names.add(w.getHomeworkName());
        }
        return names;
    }

    private WorkStatisticsRepEntity overview(int homeworkId) {
        Map<String, Object> req = new HashMap<>();
        req.put("userId", user.getUserId());
        req.put("homeworkId", homeworkId);
        return data(post("dataAnalyse/overviewByHomeworkForStudent", req), WorkStatisticsRepEntity.class);
    }

    @Test
    public void homeworkList_followsTheDates() {
        SelectWorkRepEntity lastTwoDays = whole(post("homeworkAssign/list", range(new GrowthDateReqEntity(), -1, 2)), SelectWorkRepEntity.class);
        assertEquals(3, lastTwoDays.getResData().size());
        SelectWorkReqEntity day = new SelectWorkReqEntity();
        day.setUserId(user.getUserId());
        day.setSubjectId(2);
        day.setHomeworkDate(StringUtil.getLongTimeToYMD(System.currentTimeMillis() - 3 * DAY));
        assertEquals(List.of("有理数运算"), names(whole(post("homeworkAssign/list", day), SelectWorkRepEntity.class)));
    }

    @Test
    public void overview_comesFromTheTeachersResults() {
        SelectWorkRepEntity maths = whole(post("homeworkAssign/list", range(new GrowthDateReqEntity(), 2, 7)), SelectWorkRepEntity.class);
        int id = maths.getResData().get(names(maths).indexOf("有理数运算")).getHomeworkId();
        WorkStatisticsRepEntity stats = overview(id);
        assertEquals("80", stats.getTotalScore());
        assertEquals("1500000", stats.getWriteTime());
        assertEquals(1, stats.getRank());
        assertEquals(5, stats.getTranscendRateList().size());
    }

    @Test
    public void uploadsAndScores_showInTheGrowthCharts() {
        SelectWorkRepEntity today = whole(post("homeworkAssign/list", range(new GrowthDateReqEntity(), 1, 0)), SelectWorkRepEntity.class);
        int id = today.getResData().get(0).getHomeworkId();
        ChirographyDataRealm2 data = new ChirographyDataRealm2();
        data.setHomeworkId(id);
        data.setUserId(user.getUserId());
        data.setDataPageId(101);
        data.setDataType(1);
        data.setDataUploadType(1);
        data.setDataContent("[[\"1\",\"1\",\"0\",\"0\"],[\"10.0\",\"20.0\",\"300\"]],");
        data.setDataWriteTime(42000L);
        long now = System.currentTimeMillis();
        data.setDataWriteStartTime(StringUtil.getLongTimeToString(now - 60000));
        data.setDataWriteEndTime(StringUtil.getLongTimeToString(now));
        assertEquals("000000", post("homework/upload", data).getResCode());
        ChirographyEntity2 score = new ChirographyEntity2();
        score.setUserId(user.getUserId());
        score.setHomeworkId(id);
        score.setTotalScore(95);
        score.setDataRecognizeList(new ArrayList<>());
        assertEquals("000000", post("homeworkRecognize/upload", score).getResCode());

        GrowthRepEntity growth = data(post("dataAnalyse/overviewByDateRangeForStudent", range(new GrowthDateReqEntity(), 1, 7)), GrowthRepEntity.class);
        assertEquals(1, growth.getTimeList().size());
        assertEquals("古诗默写", growth.getTimeList().get(0).getCategoryName());
        assertEquals("42000", growth.getTimeList().get(0).getTotalWriteTime());
        assertEquals("60000", growth.getTimeList().get(0).getTotalFinishTime());
        assertEquals("95", growth.getScoreList().get(0).getTotalScore());
        assertEquals("42000", overview(id).getWriteTime());
    }

    @Test
    public void workbookGrowth_isPerSection() {
        Map<String, Integer> req = new HashMap<>();
        req.put("subjectId", 3);
        req.put("userId", user.getUserId());
        int book = whole(post("homeworkAssign/studentReferenceBookHomework", req), SubsidiaryWorkRepEntity.class).getResData().get(0).getHomeworkId();
        req.put("homeworkId", book);
        SubsidiaryWorkItemRepEntity.ResDataBean section = whole(post("homeworkAssign/studentReferenceBookHomeworkCategory", req),
                SubsidiaryWorkItemRepEntity.class).getResData().get(1);
        ChirographyDataRealm data = new ChirographyDataRealm();
        data.setHomeworkId(book);
        data.setCategoryId(section.getCategoryHomeworkId());
        data.setUserId(user.getUserId());
        data.setDataPageId(7);
        data.setDataType(1);
        data.setDataUploadType(1);
        data.setDataContent("");
        data.setDataWriteTime(5000L);
        assertEquals("000000", post("homework/upload", data).getResCode());

        GrowthDateReqEntity2 range = (GrowthDateReqEntity2) range(new GrowthDateReqEntity2(), 3, 30);
        range.setHomeworkId(book);
        GrowthRepEntity growth = data(post("dataAnalyse/overviewByDateRangeForStudent", range), GrowthRepEntity.class);
        assertEquals(1, growth.getTimeList().size());
        assertEquals("Unit 2", growth.getTimeList().get(0).getCategoryName());
        assertEquals("5000", growth.getTimeList().get(0).getTotalWriteTime());
    }
}
