package com.telvadex.studentwork.stubserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.telvadex.studentwork.entity.BackImageRepEntity;
import com.telvadex.studentwork.entity.SubsidiaryWorkItemRepEntity;
import com.telvadex.studentwork.entity.SubsidiaryWorkRepEntity;
import com.telvadex.studentwork.entity.WorkDeatailRepEntity;
import com.telvadex.studentwork.entity.WorkDetailReqEntity;
import com.telvadex.studentwork.entity.realm.ChirographyDataRealm;
import com.telvadex.studentwork.utils.StringUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** Group C: workbooks, their sections and page images. */
@RunWith(RobolectricTestRunner.class)
public class WorkbookServerTest extends ServerTestBase {

    private SubsidiaryWorkRepEntity books(int subjectId) {
        Map<String, Integer> req = new HashMap<>();
        req.put("subjectId", subjectId);
        req.put("userId", user.getUserId());
        return whole(post("homeworkAssign/studentReferenceBookHomework", req), SubsidiaryWorkRepEntity.class);
    }

    private SubsidiaryWorkItemRepEntity sections(int homeworkId) {
        Map<String, Integer> req = new HashMap<>();
        req.put("homeworkId", homeworkId);
        req.put("userId", user.getUserId());
        return whole(post("homeworkAssign/studentReferenceBookHomeworkCategory", req), SubsidiaryWorkItemRepEntity.class);
    }

    private BackImageRepEntity images(int homeworkId) {
        Map<String, Integer> req = new HashMap<>();
        req.put("homeworkId", homeworkId);
        req.put("homeworkType", 1);
        return whole(post("homeworkAssign/imageList", req), BackImageRepEntity.class);
    }

    @Test
    public void books_areListedBySubject() {
        assertEquals(2, books(-1).getResData().size());
        SubsidiaryWorkRepEntity english = books(3);
        assertEquals(1, english.getResData().size());
        assertEquals("英语课时练", english.getResData().get(0).getHomeworkName());
        assertEquals(0, Integer.parseInt(english.getResData().get(0).getPaperSizeType()));
    }

    @Test
    public void sectionsAndPages_belongTogether() throws Exception {
        int book = books(2).getResData().get(0).getHomeworkId();
        SubsidiaryWorkItemRepEntity sections = sections(book);
        assertEquals(Arrays.asList("第一节 有理数", "第二节 整式"), Arrays.asList(
                sections.getResData().get(0).getCategoryHomeworkName(), sections.getResData().get(1).getCategoryHomeworkName()));
        BackImageRepEntity images = images(book);
        assertEquals(4, images.getResData().size());
        BackImageRepEntity.ResDataBean third = images.getResData().get(2);
        assertEquals(3, third.getCarbonPageIndex());
        assertEquals(sections.getResData().get(1).getCategoryHomeworkId(), third.getCategoryId());
        byte[] png = bytes(third.getHomeworkImagePath());
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(png, 4));
    }

    @Test
    public void sectionUpload_showsOnItsPageAndState() {
        int book = books(2).getResData().get(0).getHomeworkId();
        BackImageRepEntity.ResDataBean page = images(book).getResData().get(1);
        ChirographyDataRealm data = new ChirographyDataRealm();
        data.setHomeworkId(book);
        data.setCategoryId(page.getCategoryId());
        data.setDataPageId(page.getCarbonPageIndex());
        data.setHomeworkImagePageId(page.getHomeworkImagePageId());
        data.setUserId(user.getUserId());
        data.setDataContent("[[\"1\",\"1\",\"0\",\"0\"],[\"10.0\",\"20.0\",\"300\"]],");
        data.setDataType(1);
        data.setDataUploadType(1);
        data.setDataWriteTime(3000L);
        data.setDataWriteStartTime(StringUtil.getLongTimeToString(System.currentTimeMillis()));
        data.setDataWriteEndTime(StringUtil.getLongTimeToString(System.currentTimeMillis()));
        assertEquals("000000", post("homework/upload", data).getResCode());

        WorkDetailReqEntity req = new WorkDetailReqEntity();
        req.setUserId(user.getUserId());
        req.setHomeworkId(book);
        req.setCategoryId(page.getCategoryId());
        req.setCarbonPageIndex(page.getCarbonPageIndex());
        WorkDeatailRepEntity detail = data(post("homework/detail", req), WorkDeatailRepEntity.class);
        assertEquals(1, detail.getAnalysisedData().size());
        assertEquals(1, detail.getImageList().size());
        req.setCarbonPageIndex(page.getCarbonPageIndex() - 1);
        assertEquals(0, data(post("homework/detail", req), WorkDeatailRepEntity.class).getAnalysisedData().size());
        assertEquals(1, sections(book).getResData().get(0).getCategoryHomeworkState());
        assertEquals(0, sections(book).getResData().get(1).getCategoryHomeworkState());
    }
}
