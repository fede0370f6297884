package com.telvadex.studentwork.stubserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.telvadex.studentwork.entity.AddErrorTopicReqEntity;
import com.telvadex.studentwork.entity.CreateErrorBookReqEntity;
import com.telvadex.studentwork.entity.DeleteErrorReqEntity;
import com.telvadex.studentwork.entity.ErrorBookDetailReqEntity;
import com.telvadex.studentwork.entity.ErrorBookListRepEntity;
import com.telvadex.studentwork.entity.ErrorBookListReqEntity;
import com.telvadex.studentwork.entity.ErrorTopicBookDeleteReqEntity;
import com.telvadex.studentwork.entity.ErrorTopicItemChildEntity;
import com.telvadex.studentwork.entity.ErrorTopicListRepEntity;
import com.telvadex.studentwork.entity.ErrorTopicListReqEntity;
import com.telvadex.studentwork.entity.RenameErrorBookReqEntity;
import com.telvadex.studentwork.utils.StringUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Group D: mistakes and error books. */
@RunWith(RobolectricTestRunner.class)
public class ErrorBookServerTest extends ServerTestBase {
    private static final byte[] CLIP = {(byte) 0x89, 'P', 'N', 'G', 7, 7};

    private int uploadMistake(int subjectId, String homeworkName) throws Exception {
        File clip = File.createTempFile("clip", ".png");
        Files.write(clip.toPath(), CLIP);
        Map<String, String> fields = new HashMap<>();
        fields.put("homeworkName", homeworkName);
        fields.put("subjectId", String.valueOf(subjectId));
        fields.put("uploadSource", "1");
        fields.put("userId", String.valueOf(user.getUserId()));
        fields.put("homeworkId", "0");
        return (int) (double) upload("errorQuestion/upload", fields, clip).getResData();
    }

    private ErrorTopicListRepEntity mistakes(int subjectId) {
        ErrorTopicListReqEntity req = new ErrorTopicListReqEntity();
        req.setUserId(user.getUserId());
        req.setSubjectId(subjectId);
        req.setPageIndex(1);
        req.setPageSize(10);
        req.setKeywords("");
        req.setSearchStartDate("");
        req.setSearchEndDate("");
        return data(post("errorQuestion/list", req), ErrorTopicListRepEntity.class);
    }

    private ErrorBookListRepEntity books() {
        ErrorBookListReqEntity req = new ErrorBookListReqEntity();
        req.setUserId(user.getUserId());
        req.setSubjectId(-1);
        req.setPageIndex(1);
        req.setPageSize(50);
        return data(post("errorBook/list", req), ErrorBookListRepEntity.class);
    }

    private ErrorBookDetailReqEntity bookDetail(int errorBookId) {
        Map<String, Integer> req = new HashMap<>();
        req.put("errorBookId", errorBookId);
        return whole(post("errorBook/detail", req), ErrorBookDetailReqEntity.class);
    }

    @Test
    public void uploadedMistake_isListedByDateAndServed() throws Exception {
        int id = uploadMistake(3, "Unit 3 单词听写");
        uploadMistake(2, "有理数运算");
        ErrorTopicListRepEntity english = mistakes(3);
        assertEquals(1, english.getQuestionList().size());
        assertEquals(StringUtil.getLongTimeToYMD(System.currentTimeMillis()), english.getQuestionList().get(0).getErrorQuestionDate());
        ErrorTopicItemChildEntity item = english.getQuestionList().get(0).getErrorQuestionList().get(0);
        assertEquals(id, item.getErrorQuestionId());
        assertNull(item.getCategoryId());
        assertArrayEquals(CLIP, bytes(item.getErrorQuestionPath()));
        assertEquals(2, mistakes(-1).getQuestionList().get(0).getErrorQuestionList().size());

        Map<String, Integer> req = new HashMap<>();
        req.put("errorQuestionId", id);
        assertEquals("Unit 3 单词听写", data(post("errorQuestion/detail", req), ErrorTopicItemChildEntity.class).getHomeworkName());
    }

    @Test
    public void errorBook_createJoinRenameDelete() throws Exception {
        int question = uploadMistake(2, "有理数运算");
        int book = (int) (double) post("errorBook/create", new CreateErrorBookReqEntity(user.getUserId(), "期中复习", 2)).getResData();
        assertEquals("期中复习", books().getErrorBookList().get(0).getErrorBookName());

        AddErrorTopicReqEntity join = new AddErrorTopicReqEntity();
        join.setErrorBookId(book);
        join.setErrorQuestionIdList(Collections.singletonList(question));
        assertEquals("000000", post("errorQuestion/joinErrorBook", join).getResCode());
        assertEquals(question, bookDetail(book).getResData().get(0).getErrorQuestionId());

        RenameErrorBookReqEntity rename = new RenameErrorBookReqEntity();
        rename.setErrorBookId(book);
        rename.setErrorBookName("期末复习");
        assertEquals("000000", post("errorBook/rename", rename).getResCode());
        assertEquals("期末复习", books().getErrorBookList().get(0).getErrorBookName());

        assertEquals("000000", post("errorQuestion/delete", new DeleteErrorReqEntity(Collections.singletonList(question))).getResCode());
        assertEquals(0, bookDetail(book).getResData().size());
        assertEquals(0, mistakes(-1).getQuestionList().size());

        ErrorTopicBookDeleteReqEntity delete = new ErrorTopicBookDeleteReqEntity();
        delete.setErrorBookIdList(Collections.singletonList(book));
        assertEquals("000000", post("errorBook/delete", delete).getResCode());
        assertEquals(0, books().getErrorBookList().size());
    }
}
