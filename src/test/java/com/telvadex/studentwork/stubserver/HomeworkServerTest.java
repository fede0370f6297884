package com.telvadex.studentwork.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.telvadex.studentwork.entity.AnswerReqEntity;
import com.telvadex.studentwork.entity.AnswerReqEntity2;
import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.entity.ChirographyEntity2;
import com.telvadex.studentwork.entity.CreateWorkReqEntity;
import com.telvadex.studentwork.entity.GetHomeWorkIdReqEntity;
import com.telvadex.studentwork.entity.HistoryWorkRepEntity;
import com.telvadex.studentwork.entity.HistoryWorkReqEntity;
import com.telvadex.studentwork.entity.TodayWorkRepEntity;
import com.telvadex.studentwork.entity.TodayWorkReqEntity;
import com.telvadex.studentwork.entity.WorkDeatailRepEntity;
import com.telvadex.studentwork.entity.realm.ChirographyDataRealm2;
import com.telvadex.studentwork.utils.StringUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Group B: daily homework. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkServerTest extends ServerTestBase {
    private static final String STROKE1 = "[[\"1\",\"1\",\"0\",\"0\"],[\"10.0\",\"20.0\",\"300\"],[\"11.0\",\"21.0\",\"320\"]],";
    private static final String STROKE2 = "[[\"1\",\"1\",\"0\",\"0\"],[\"30.0\",\"40.0\",\"300\"],[\"31.0\",\"42.0\",\"310\"]],";

    private TodayWorkRepEntity today(int subjectId) {
        TodayWorkReqEntity req = new TodayWorkReqEntity();
        req.setSubjectId(subjectId);
        req.setUserId(user.getUserId());
        return whole(post("homework/studentToday", req), TodayWorkRepEntity.class);
    }

    private HistoryWorkRepEntity history(int correctState, String keywords) {
        HistoryWorkReqEntity req = new HistoryWorkReqEntity();
        req.setUserId(user.getUserId());
        req.setSubjectId(0);
        req.setCorrectState(correctState);
        req.setPageIndex(1);
        req.setPageSize(10);
        req.setKeywords(keywords);
        return data(post("homework/studentHistory", req), HistoryWorkRepEntity.class);
    }

    private WorkDeatailRepEntity detail(int homeworkId) {
        Map<String, Object> req = new HashMap<>();
        req.put("userId", user.getUserId());
        req.put("homeworkId", homeworkId);
        return data(post("homework/detail", req), WorkDeatailRepEntity.class);
    }

    private BaseEntity uploadStrokes(int homeworkId, String content, int uploadType) {
        ChirographyDataRealm2 data = new ChirographyDataRealm2();
        data.setHomeworkId(homeworkId);
        data.setUserId(user.getUserId());
        data.setDataPageId(101);
        data.setDataContent(content);
        data.setDataType(1);
        data.setDataSource(1);
        data.setDataUploadSource(2);
        data.setDataUploadType(uploadType);
        data.setHomeworkType(1);
        data.setDataWriteTime(4000L);
        data.setDataWriteStartTime(StringUtil.getLongTimeToString(System.currentTimeMillis() - 60000));
        data.setDataWriteEndTime(StringUtil.getLongTimeToString(System.currentTimeMillis()));
        return post("homework/upload", data);
    }

    @Test
    public void studentToday_groupsTodaysHomeworkBySubject() {
        TodayWorkRepEntity all = today(-1);
        assertEquals(2, all.getResData().size());
        TodayWorkRepEntity maths = today(2);
        assertEquals(1, maths.getResData().size());
        assertEquals("一元一次方程练习", maths.getResData().get(0).getHomeworkViewModelList().get(0).getHomeworkName());
        assertEquals(0, today(9).getResData().size());
    }

    @Test
    public void studentHistory_filtersByCorrectionAndKeyword() {
        assertEquals(3, history(-1, "").getTotalSize());
        assertEquals(2, history(1, "").getTotalSize());
        assertEquals(1, history(0, "").getTotalSize());
        assertEquals("有理数运算", history(-1, "有理数").getHomeworkList().get(0).getHomeworkName());
    }

    @Test
    public void studentRead_clearsTheNewCorrection() {
        HistoryWorkRepEntity.ResDataBean english = history(-1, "Unit 3").getHomeworkList().get(0);
        assertEquals(1, english.getIsNewCorrect());
        Map<String, Object> req = new HashMap<>();
        req.put("homeworkId", english.getHomeworkId());
        req.put("userId", user.getUserId());
        assertEquals("000000", post("homework/studentRead", req).getResCode());
        assertEquals(0, history(-1, "Unit 3").getHomeworkList().get(0).getIsNewCorrect());
    }

    @Test
    public void generatedHomework_isFoundByUnAssignDetail() {
        CreateWorkReqEntity ask = new CreateWorkReqEntity();
        ask.setSubjectId(5);
        ask.setUserId(user.getUserId());
        ask.setHomeworkTime(StringUtil.getLongTimeToString(System.currentTimeMillis()));
        assertEquals(0.0, post("homework/unAssignDetail", ask).getResData());
        GetHomeWorkIdReqEntity create = new GetHomeWorkIdReqEntity();
        create.setSubjectId(5);
        create.setUserId(user.getUserId());
        create.setHomeworkTime(StringUtil.getLongTimeToString(System.currentTimeMillis()));
        BaseEntity created = post("homework/generateHomeworkId", create);
        int id = (int) (double) created.getResData();
        assertEquals((double) id, post("homework/unAssignDetail", ask).getResData());
        assertEquals(id, today(5).getResData().get(0).getHomeworkViewModelList().get(0).getHomeworkId());
        ask.setSubjectId(9);
        assertNotEquals("000000", post("homework/unAssignDetail", ask).getResCode());
    }

    @Test
    public void uploadedStrokes_comeBackThroughDetailAndCompressData() throws Exception {
        int id = today(1).getResData().get(0).getHomeworkViewModelList().get(0).getHomeworkId();
        assertEquals("000000", uploadStrokes(id, STROKE1, 2).getResCode());
        assertEquals(0, detail(id).getHomeworkIsSubmit());
        assertEquals("000000", uploadStrokes(id, STROKE2, 1).getResCode());

        WorkDeatailRepEntity detail = detail(id);
        assertEquals(1, detail.getHomeworkIsSubmit());
        assertEquals(1, detail.getHomeworkSubmitCount());
        assertEquals(2, detail.getImageList().size());
        WorkDeatailRepEntity.AnalysisedDataBean page = detail.getAnalysisedData().get(0);
        assertEquals(101, page.getDataPageId());
        assertEquals("[[]]," + STROKE1 + STROKE2, text(page.getDataPath()));

        Map<String, Object> req = new HashMap<>();
        req.put("dataPath", page.getDataPath());
        req.put("startIndex", 0);
        req.put("endIndex", 0);
        String packed = data(post("homework/getCompressData", req), String.class);
        assertEquals("[[]]," + STROKE1 + STROKE2, StringUtil.unCompress(StringUtil.setDecrypt(packed)));
        assertEquals(1, today(1).getResData().get(0).getHomeworkViewModelList().get(0).getHomeworkState());
    }

    @Test
    public void correctedHomework_hasTeacherStrokesAnnotationsAndResults() {
        int id = history(1, "Unit 3").getHomeworkList().get(0).getHomeworkId();
        WorkDeatailRepEntity detail = detail(id);
        assertEquals(2, detail.getAnalysisedData().size());
        assertEquals(2, detail.getAnalysisedData().get(1).getDataType());
        assertTrue(text(detail.getAnalysisedData().get(1).getDataPath()).startsWith("[[]],[[\"3\""));
        assertEquals(5, detail.getRecognizeResult().size());
        assertEquals(2, detail.getAnnotateList().size());
        assertEquals("书写工整，继续保持", text(detail.getAnnotateList().get(0).getAnnotateDataPath()));
    }

    @Test
    public void answersAndSelfScores_areStored() {
        int id = today(2).getResData().get(0).getHomeworkViewModelList().get(0).getHomeworkId();
        AnswerReqEntity.AnswerListBean answer = new AnswerReqEntity.AnswerListBean();
        answer.setQuestionNumber(3);
        answer.setQuestionAnswer("B");
        AnswerReqEntity2 answers = new AnswerReqEntity2();
        answers.setUserId(user.getUserId());
        answers.setHomeworkId(id);
        answers.setAnswerList(Collections.singletonList(answer));
        assertEquals("000000", post("homeworkAnswer/upload", answers).getResCode());
        assertEquals("B", server.getAnswers(user.getUserId(), id, 0).get(3));

        ChirographyEntity2.DataRecognizeListBean mark = new ChirographyEntity2.DataRecognizeListBean();
        mark.setHomeworkQuestionNumber(1);
        mark.setRecognizeResult(1);
        mark.setRecognizeType(1);
        mark.setRecognizeWay(1);
        ChirographyEntity2 score = new ChirographyEntity2();
        score.setUserId(user.getUserId());
        score.setCorrectUserId(user.getUserId());
        score.setHomeworkId(id);
        score.setTotalScore(10);
        score.setDataRecognizeList(Collections.singletonList(mark));
        assertEquals("000000", post("homeworkRecognize/upload", score).getResCode());
        WorkDeatailRepEntity.RecognizeResultBean result = detail(id).getRecognizeResult().get(0);
        assertEquals(1, result.getHomeworkQuestionNumber());
        assertEquals(1, result.getRecognizeResult());
    }
}
