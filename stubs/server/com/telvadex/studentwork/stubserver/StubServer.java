package com.telvadex.studentwork.stubserver;

/*
 * Stand-in for the school backend that the app reaches through HttpUtils and BaseModelImapl
 * (the real server cannot be had). It answers the 35 endpoints that the app sends and serves
 * its files under /files/, computing every answer from its own in-memory
 * state: one student account, teacher-assigned homework, workbooks, uploaded strokes, answers,
 * scores, mistakes, error books, SMS codes, the update offer and the log.
 * JDK com.sun.net.httpserver + Gson only. Start: StubServer [port] (8080 by default, 0 = free port).
 */

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

public class StubServer {
    static final String OK = "000000", TOKEN_EXPIRED = "030000", FAIL = "100000";
    // Subject ids 1..9, the same table as StringUtil.getSubjectName.
    static final String[] SUBJECTS = {"", "语文", "数学", "英语", "物理", "化学", "生物", "政治", "历史", "地理"};
    static final String PSW_KEY = "telvadex-studentwork";
    // Tags that answer without a login token.
    static final List<String> PUBLIC = Arrays.asList("user/studentLogin", "user/forgetPassword",
            "appVersion/getUpdateLevel", "log/save");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final int PAGE_X = 138, PAGE_Y = 195;

    static class User {
        int userId, schoolId, gradeId, classId;
        String account, password, phone, name, school, grade, className, head = "", token;
    }

    // A teacher-assigned homework, a homework the student started himself (ownerId), or a workbook.
    static class Work {
        int id, subjectId, ownerId, firstPage;
        String name, date, teacher;
        boolean book;
        List<Category> categories = new ArrayList<>();
        List<Img> images = new ArrayList<>();
    }

    static class Category {
        int id;
        String name;
    }

    static class Img {
        int homeworkImagePageId, carbonPageIndex, categoryId, homeworkId;
        String homeworkImagePath;
    }

    // One stroke file: the strokes of one user on one page of one homework (dataType 1 student, 2 teacher).
    static class Page {
        int dataId, userId, homeworkId, categoryId, dataPageId, dataType, imagePageId;
        long writeTime, start, end;
        String dataPath;
    }

    // What one user did on one homework (or one workbook section).
    static class UserWork {
        int id, userId, homeworkId, categoryId, submitCount;
        boolean submitted, lastSubmit, corrected, newCorrect;
        long writeTime, start, end;
        Integer totalScore;
        Map<Integer, Map<String, Object>> results = new LinkedHashMap<>();
        Map<Integer, String> answers = new LinkedHashMap<>();
        List<Map<String, Object>> annotations = new ArrayList<>();
    }

    static class Mistake {
        int errorQuestionId, homeworkId, subjectId;
        Integer categoryId;
        String errorQuestionPath, userName, homeworkName, errorQuestionDate;
        transient int userId;
    }

    static class Book {
        int errorBookId;
        String errorBookName;
        transient int userId, subjectId;
        transient List<Integer> questions = new ArrayList<>();
    }

    static class Req {
        JsonObject o = new JsonObject();
        byte[] file;
        String fileName = "";
        User me;
    }

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final HttpServer http;
    private final String base;
    private int nextId = 1;

    private final List<User> users = new ArrayList<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, Integer> oldTokens = new HashMap<>();
    private final Map<Integer, String> codes = new HashMap<>();
    private String lastCode;
    private final Map<Integer, String> teachers = new HashMap<>();
    private final List<Work> works = new ArrayList<>();
    private final List<Page> pages = new ArrayList<>();
    private final List<UserWork> userWorks = new ArrayList<>();
    private final List<Mistake> mistakes = new ArrayList<>();
    private final List<Book> books = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<String> log = new ArrayList<>();
    private int updateLevel;
    private String updateVersion, updateContent, updateUrl;

    public StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        base = "http://localhost:" + http.getAddress().getPort() + "/";
        http.createContext("/", this::handle);
        seed();
        http.start();
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in school server at " + server.getUrl());
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The base URL, ending with "/", to put in OverallData.serverUrl. */
    public String getUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
    }

    /** Expires the user's login token, so the next request with it gets "030000" and a new token. */
    public synchronized void expireToken(int userId) {
        User u = user(userId);
        if (u.token != null) {
            tokens.remove(u.token);
            oldTokens.put(u.token, userId);
            u.token = null;
        }
    }

    /** The last SMS code that user/sendCode made. */
    public synchronized String getLastCode() {
        return lastCode;
    }

    public synchronized List<String> getLog() {
        return new ArrayList<>(log);
    }

    /** Offers an update (level 1 optional, 2 forced) and serves a placeholder APK for it. */
    public synchronized void setUpdate(int level, String version, String content) {
        updateLevel = level;
        updateVersion = version;
        updateContent = content;
        updateUrl = putFile("apk/studentwork-" + version + ".apk", ("stand-in apk " + version).getBytes(StandardCharsets.UTF_8));
    }

    /** The multiple-choice answers a user uploaded for a homework (section 0 for daily homework). */
    public synchronized Map<Integer, String> getAnswers(int userId, int homeworkId, int categoryId) {
        UserWork uw = find(userId, homeworkId, categoryId);
        return uw == null ? new HashMap<>() : new LinkedHashMap<>(uw.answers);
    }

    // ---------------------------------------------------------------- transport

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            String tag = path.substring(1);
            Req r = read(ex);
            Object[] answer;
            if (PUBLIC.contains(tag) || ("user/sendCode".equals(tag) && !str(r.o, "userAccount").isEmpty())) {
                answer = answer(tag, r);
            } else {
                String token = ex.getRequestHeaders().getFirst("token");
                Integer id = token == null ? null : tokens.get(token);
                if (id != null) {
                    r.me = user(id);
                    answer = answer(tag, r);
                } else if ("user/verifyLoginStatus".equals(tag) || token == null || !oldTokens.containsKey(token)) {
                    answer = new Object[]{TOKEN_EXPIRED, "登录已失效，请重新登录", null};
                } else {
                    // An expired token of a known user: hand out the user's new token.
                    User u = user(oldTokens.get(token));
                    if (u.token == null) {
                        newToken(u);
                    }
                    answer = new Object[]{TOKEN_EXPIRED, "登录已过期，已刷新", u.token};
                }
            }
            Map<String, Object> env = new LinkedHashMap<>();
            env.put("resCode", answer[0]);
            env.put("resMessage", answer[1]);
            env.put("resData", answer[2]);
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            String s = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : s.split(Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) {
                    continue;
                }
                String head = part.substring(0, h);
                byte[] value = part.substring(h + 4, Math.max(h + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
                String name = attr(head, "name");
                if (head.contains("filename=")) {
                    r.file = value;
                    r.fileName = attr(head, "filename");
                } else if (name != null) {
                    r.o.addProperty(name, new String(value, StandardCharsets.UTF_8));
                }
            }
        } else if (body.length > 0) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) {
                r.o = e.getAsJsonObject();
            }
        }
        return r;
    }

    private static String attr(String head, String name) {
        Matcher m = Pattern.compile("\\b" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private void serveFile(HttpExchange ex, String key) throws IOException {
        byte[] data = files.get(key);
        if (data == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = key.endsWith(".png") ? "image/png" : key.endsWith(".jpg") ? "image/jpeg"
                : key.endsWith(".wav") ? "audio/wav" : key.endsWith(".txt") ? "text/plain; charset=utf-8"
                : key.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=")) {
            // "bytes=a-b", as DownloadUtil resumes an APK download.
            String[] ab = range.substring(6).split("-");
            int from = Integer.parseInt(ab[0]);
            int to = ab.length > 1 && !ab[1].isEmpty() ? Math.min(Integer.parseInt(ab[1]), data.length - 1) : data.length - 1;
            ex.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
            send(ex, 206, type, Arrays.copyOfRange(data, Math.min(from, to + 1), to + 1));
        } else {
            send(ex, 200, type, data);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- endpoints

    private static Object[] ok(String msg, Object data) {
        return new Object[]{OK, msg, data};
    }

    private static Object[] fail(String msg) {
        return new Object[]{FAIL, msg, null};
    }

    private Object[] answer(String tag, Req r) throws IOException {
        JsonObject o = r.o;
        User me = r.me;
        switch (tag) {
            // A. start-up and account
            case "user/verifyLoginStatus":
                return ok("登录有效", null);
            case "user/studentLogin": {
                User u = byAccount(str(o, "userAccount"));
                if (u == null || !u.password.equals(str(o, "userPassword"))) {
                    return fail("账号或密码错误");
                }
                if (u.token != null) {
                    tokens.remove(u.token);
                    oldTokens.put(u.token, u.userId);
                }
                newToken(u);
                return ok("登录成功", loginData(u));
            }
            case "user/sendCode": {
                User u = str(o, "userAccount").isEmpty() ? me : byAccount(str(o, "userAccount"));
                if (u == null) {
                    return fail("账号不存在");
                }
                lastCode = String.format("%06d", random.nextInt(1000000));
                codes.put(u.userId, lastCode);
                return ok("验证码已发送至" + u.phone.substring(0, 3) + "****" + u.phone.substring(u.phone.length() - 4), null);
            }
            case "user/forgetPassword": {
                User u = byAccount(str(o, "userAccount"));
                if (u == null) {
                    return fail("账号不存在");
                }
                if (!str(o, "code").equals(codes.get(u.userId))) {
                    return fail("验证码错误");
                }
                codes.remove(u.userId);
                u.password = str(o, "userPassword");
                return ok("密码重置成功", null);
            }
            case "user/modifyPassword":
                if (!me.password.equals(str(o, "userPassword"))) {
                    return fail("原密码错误");
                }
                me.password = str(o, "userNewPassword");
                return ok("密码修改成功", null);
            case "user/modifyTel":
                if (!str(o, "smsCode").equals(codes.get(me.userId))) {
                    return fail("验证码错误");
                }
                if (byAccount(str(o, "userNewTelephone")) != null) {
                    return fail("该手机号已被使用");
                }
                codes.remove(me.userId);
                me.phone = str(o, "userNewTelephone");
                return ok("手机号修改成功", null);
            case "user/modifyHeadImage":
                if (r.file == null) {
                    return fail("没有图片");
                }
                me.head = putFile("avatars/" + me.userId + "_" + (nextId++) + ext(r.fileName), r.file);
                return ok("头像修改成功", null);
            case "appVersion/getUpdateLevel": {
                Map<String, Object> m = new LinkedHashMap<>();
                boolean newer = updateVersion != null && !updateVersion.equals(str(o, "appVersion"));
                m.put("appUpdateLevel", newer ? updateLevel : 0);
                m.put("appVersion", newer ? updateVersion : str(o, "appVersion"));
                if (newer) {
                    m.put("appUrl", updateUrl);
                    m.put("appUpdateContent", updateContent);
                }
                return ok("查询成功", m);
            }
            case "log/save":
                log.add(str(o, "logContent"));
                return ok("保存成功", null);

            // B. daily homework
            case "homework/studentToday": {
                int subjectId = num(o, "subjectId");
                List<Object> groups = new ArrayList<>();
                for (int s = 1; s < SUBJECTS.length; s++) {
                    if (subjectId > 0 && s != subjectId) {
                        continue;
                    }
                    List<Object> items = new ArrayList<>();
                    for (Work w : works) {
                        if (!w.book && w.subjectId == s && visible(w, me) && ymd(w.date).equals(today())) {
                            items.add(item(w, me));
                        }
                    }
                    if (!items.isEmpty()) {
                        Map<String, Object> g = new LinkedHashMap<>();
                        g.put("subjectId", s);
                        g.put("subjectName", SUBJECTS[s]);
                        g.put("date", LocalDate.now().toString());
                        g.put("homeworkViewModelList", items);
                        groups.add(g);
                    }
                }
                return ok("查询成功", groups);
            }
            case "homework/studentHistory": {
                List<Work> found = new ArrayList<>();
                int correctState = num(o, "correctState");
                for (int i = works.size() - 1; i >= 0; i--) {
                    Work w = works.get(i);
                    UserWork uw = find(me.userId, w.id, 0);
                    boolean corrected = uw != null && uw.corrected;
                    if (!w.book && visible(w, me) && !ymd(w.date).equals(today())
                            && (num(o, "subjectId") <= 0 || w.subjectId == num(o, "subjectId"))
                            && (correctState == -1 || corrected == (correctState == 1))
                            && w.name.contains(str(o, "keywords"))
                            && inRange(w.date, str(o, "searchStartDate"), str(o, "searchEndDate"))) {
                        found.add(w);
                    }
                }
                found.sort((a, b) -> b.date.compareTo(a.date));
                List<Object> list = new ArrayList<>();
                for (Work w : page(found, num(o, "pageIndex"), num(o, "pageSize"))) {
                    list.add(item(w, me));
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("totalSize", found.size());
                m.put("homeworkList", list);
                return ok("查询成功", m);
            }
            case "homework/studentRead": {
                UserWork uw = find(me.userId, num(o, "homeworkId"), num(o, "categoryId"));
                if (uw != null) {
                    uw.newCorrect = false;
                }
                return ok("已读", null);
            }
            case "homework/unAssignDetail": {
                if (!teachers.containsKey(num(o, "subjectId"))) {
                    return fail("该科目没有老师");
                }
                for (Work w : works) {
                    if (w.ownerId == me.userId && w.subjectId == num(o, "subjectId") && ymd(w.date).equals(ymd(str(o, "homeworkTime")))) {
                        return ok("查询成功", w.id);
                    }
                }
                return ok("查询成功", 0);
            }
            case "homework/generateHomeworkId": {
                if (!teachers.containsKey(num(o, "subjectId"))) {
                    return fail("该科目没有老师");
                }
                String time = str(o, "homeworkTime").isEmpty() ? LocalDateTime.now().format(TIME) : str(o, "homeworkTime");
                Work w = work(num(o, "subjectId"), ymd(time), time, teachers.get(num(o, "subjectId")), 0);
                w.ownerId = me.userId;
                return ok("创建成功", w.id);
            }
            case "homework/detail":
                return detail(me, o);
            case "homework/upload":
                return upload(me, o);
            case "homework/getCompressData": {
                byte[] data = files.get(key(str(o, "dataPath")));
                if (data == null) {
                    return ok("没有数据", "");
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
                    gz.write(data);
                }
                return ok("查询成功", Base64.getEncoder().encodeToString(out.toByteArray()));
            }
            case "homeworkAnswer/upload": {
                UserWork uw = userWork(me.userId, num(o, "homeworkId"), num(o, "categoryId"));
                if (uw == null) {
                    return fail("作业不存在");
                }
                for (JsonElement e : array(o, "answerList")) {
                    JsonObject a = e.getAsJsonObject();
                    uw.answers.put(num(a, "questionNumber"), str(a, "questionAnswer"));
                }
                return ok("上传成功", null);
            }
            case "homeworkRecognize/upload": {
                UserWork uw = userWork(me.userId, num(o, "homeworkId"), num(o, "categoryId"));
                if (uw == null) {
                    return fail("作业不存在");
                }
                for (JsonElement e : array(o, "dataRecognizeList")) {
                    JsonObject a = e.getAsJsonObject();
                    uw.results.put(num(a, "homeworkQuestionNumber"), result(num(a, "homeworkQuestionNumber"),
                            num(a, "recognizeResult"), num(a, "recognizeType"), num(a, "recognizeWay")));
                }
                // The app never fills totalScore (it goes out as 0): then the numbers scored are summed.
                uw.totalScore = num(o, "totalScore") == 0 ? null : num(o, "totalScore");
                return ok("上传成功", null);
            }
            case "errorQuestion/upload": {
                if (r.file == null) {
                    return fail("没有图片");
                }
                Work w = workById(num(o, "homeworkId"));
                Mistake m = new Mistake();
                m.errorQuestionId = nextId++;
                m.userId = me.userId;
                m.homeworkId = num(o, "homeworkId");
                m.subjectId = num(o, "subjectId");
                m.categoryId = o.has("categoryId") && num(o, "categoryId") != 0 ? num(o, "categoryId") : null;
                m.homeworkName = str(o, "homeworkName");
                m.userName = w != null ? w.teacher : "";
                m.errorQuestionDate = LocalDateTime.now().format(TIME);
                m.errorQuestionPath = putFile("mistakes/" + m.errorQuestionId + ext(r.fileName), r.file);
                mistakes.add(m);
                return ok("上传成功", m.errorQuestionId);
            }

            // C. workbooks
            case "homeworkAssign/studentReferenceBookHomework": {
                List<Object> list = new ArrayList<>();
                for (Work w : works) {
                    if (w.book && (num(o, "subjectId") <= 0 || w.subjectId == num(o, "subjectId"))) {
                        list.add(bookData(w, me));
                    }
                }
                return ok("查询成功", list);
            }
            case "homeworkAssign/studentReferenceBookHomeworkCategory": {
                Work w = workById(num(o, "homeworkId"));
                List<Object> list = new ArrayList<>();
                for (Category c : w == null ? new ArrayList<Category>() : w.categories) {
                    UserWork uw = find(me.userId, w.id, c.id);
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("categoryHomeworkId", c.id);
                    m.put("categoryHomeworkName", c.name);
                    m.put("categoryHomeworkState", state(uw));
                    m.put("homeworkId", w.id);
                    m.put("categoryHomeworkCorrectState", uw != null && uw.corrected ? 1 : 0);
                    m.put("isNewCorrect", uw != null && uw.newCorrect ? 1 : 0);
                    list.add(m);
                }
                return ok("查询成功", list);
            }
            case "homeworkAssign/imageList": {
                Work w = workById(num(o, "homeworkId"));
                return ok("查询成功", w == null ? new ArrayList<>() : w.images);
            }

            // D. mistakes and error books
            case "errorQuestion/list": {
                List<Mistake> found = new ArrayList<>();
                for (int i = mistakes.size() - 1; i >= 0; i--) {
                    Mistake m = mistakes.get(i);
                    if (m.userId == me.userId && (num(o, "subjectId") <= 0 || m.subjectId == num(o, "subjectId"))
                            && m.homeworkName.contains(str(o, "keywords"))
                            && inRange(m.errorQuestionDate, str(o, "searchStartDate"), str(o, "searchEndDate"))) {
                        found.add(m);
                    }
                }
                Map<String, List<Mistake>> byDate = new LinkedHashMap<>();
                for (Mistake m : page(found, num(o, "pageIndex"), num(o, "pageSize"))) {
                    byDate.computeIfAbsent(m.errorQuestionDate.substring(0, 10), d -> new ArrayList<>()).add(m);
                }
                List<Object> groups = new ArrayList<>();
                for (Map.Entry<String, List<Mistake>> e : byDate.entrySet()) {
                    Map<String, Object> g = new LinkedHashMap<>();
                    g.put("errorQuestionDate", e.getKey());
                    g.put("errorQuestionList", e.getValue());
                    groups.add(g);
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("questionList", groups);
                return ok("查询成功", m);
            }
            case "errorQuestion/detail": {
                Mistake m = mistake(me, num(o, "errorQuestionId"));
                return m == null ? fail("错题不存在") : ok("查询成功", m);
            }
            case "errorQuestion/delete": {
                for (JsonElement e : array(o, "errorQuestionIdList")) {
                    Mistake m = mistake(me, e.getAsInt());
                    mistakes.remove(m);
                    for (Book b : books) {
                        b.questions.remove((Integer) e.getAsInt());
                    }
                }
                return ok("删除成功", null);
            }
            case "errorQuestion/joinErrorBook": {
                Book b = book(me, num(o, "errorBookId"));
                if (b == null) {
                    return fail("错题本不存在");
                }
                for (JsonElement e : array(o, "errorQuestionIdList")) {
                    if (mistake(me, e.getAsInt()) != null && !b.questions.contains(e.getAsInt())) {
                        b.questions.add(e.getAsInt());
                    }
                }
                return ok("加入成功", null);
            }
            case "errorBook/list": {
                List<Book> found = new ArrayList<>();
                for (Book b : books) {
                    if (b.userId == me.userId && (num(o, "subjectId") <= 0 || b.subjectId == num(o, "subjectId"))) {
                        found.add(b);
                    }
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("errorBookList", page(found, num(o, "pageIndex"), num(o, "pageSize")));
                return ok("查询成功", m);
            }
            case "errorBook/create": {
                Book b = new Book();
                b.errorBookId = nextId++;
                b.errorBookName = str(o, "errorBookName");
                b.userId = me.userId;
                b.subjectId = num(o, "subjectId");
                books.add(b);
                return ok("创建成功", b.errorBookId);
            }
            case "errorBook/rename": {
                Book b = book(me, num(o, "errorBookId"));
                if (b == null) {
                    return fail("错题本不存在");
                }
                b.errorBookName = str(o, "errorBookName");
                return ok("修改成功", null);
            }
            case "errorBook/delete":
                for (JsonElement e : array(o, "errorBookIdList")) {
                    books.remove(book(me, e.getAsInt()));
                }
                return ok("删除成功", null);
            case "errorBook/detail": {
                Book b = book(me, num(o, "errorBookId"));
                if (b == null) {
                    return fail("错题本不存在");
                }
                List<Object> list = new ArrayList<>();
                for (int id : b.questions) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("errorQuestionId", id);
                    m.put("errorQuestionPath", mistake(me, id).errorQuestionPath);
                    list.add(m);
                }
                return ok("查询成功", list);
            }

            // E. growth and statistics
            case "homeworkAssign/list": {
                List<Object> list = new ArrayList<>();
                for (Work w : works) {
                    if (!w.book && visible(w, me) && (num(o, "subjectId") <= 0 || w.subjectId == num(o, "subjectId"))
                            && (o.has("homeworkDate") ? ymd(w.date).equals(ymd(str(o, "homeworkDate")))
                            : inRange(w.date, str(o, "searchStartDate"), str(o, "searchEndDate")))) {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("homeworkId", w.id);
                        m.put("homeworkName", w.name);
                        m.put("subjectId", w.subjectId);
                        m.put("userName", w.teacher);
                        m.put("homeworkDate", w.date);
                        list.add(m);
                    }
                }
                return ok("查询成功", list);
            }
            case "dataAnalyse/overviewByHomeworkForStudent":
                return ok("查询成功", overview(me.userId, num(o, "homeworkId"), num(o, "categoryId")));
            case "dataAnalyse/overviewByDateRangeForStudent":
                return ok("查询成功", growth(me, o));
            default:
                return fail("未知接口 " + tag);
        }
    }

    private Object[] detail(User me, JsonObject o) {
        int homeworkId = num(o, "homeworkId"), categoryId = num(o, "categoryId"), carbon = num(o, "carbonPageIndex");
        Work w = workById(homeworkId);
        if (w == null) {
            return fail("作业不存在");
        }
        UserWork uw = find(me.userId, homeworkId, categoryId);
        List<Object> data = new ArrayList<>();
        for (Page p : pages) {
            if (p.userId == me.userId && p.homeworkId == homeworkId && p.categoryId == categoryId
                    && (carbon == 0 || p.dataPageId == carbon)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("dataId", p.dataId);
                m.put("dataPageId", p.dataPageId);
                m.put("dataPath", p.dataPath);
                m.put("dataType", p.dataType);
                m.put("pageWriteTime", clock(p.writeTime));
                m.put("pageFinishTime", clock(p.end - p.start));
                data.add(m);
            }
        }
        List<Object> images = new ArrayList<>();
        for (Img i : w.images) {
            if ((categoryId == 0 || i.categoryId == categoryId) && (carbon == 0 || i.carbonPageIndex == carbon)) {
                images.add(i);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("analysisedData", data);
        m.put("imageList", images);
        m.put("recognizeResult", uw == null ? new ArrayList<>() : new ArrayList<>(uw.results.values()));
        m.put("annotateList", uw == null ? new ArrayList<>() : uw.annotations);
        m.put("unAnalysisBoxData", new ArrayList<>());
        m.put("writeTime", uw == null ? "" : clock(uw.writeTime));
        m.put("finishTime", uw == null ? "" : clock(uw.end - uw.start));
        m.put("userHomeworkId", uw == null ? 0 : uw.id);
        m.put("homeworkIsSubmit", uw != null && uw.submitted ? 1 : 0);
        m.put("homeworkSubmitCount", uw == null ? 0 : uw.submitCount);
        return ok("查询成功", m);
    }

    private Object[] upload(User me, JsonObject o) {
        UserWork uw = userWork(me.userId, num(o, "homeworkId"), num(o, "categoryId"));
        if (uw == null) {
            return fail("作业不存在");
        }
        long start = time(str(o, "dataWriteStartTime")), end = time(str(o, "dataWriteEndTime"));
        Page p = page(me.userId, uw.homeworkId, uw.categoryId, num(o, "dataPageId"), num(o, "dataType") == 0 ? 1 : num(o, "dataType"));
        p.imagePageId = num(o, "homeworkImagePageId");
        append(p, str(o, "dataContent"));
        long write = o.has("dataWriteTime") ? o.get("dataWriteTime").getAsLong() : 0;
        p.writeTime += write;
        uw.writeTime += write;
        p.start = p.start == 0 ? start : Math.min(p.start, start);
        p.end = Math.max(p.end, end);
        uw.start = uw.start == 0 ? start : Math.min(uw.start, start);
        uw.end = Math.max(uw.end, end);
        // dataUploadType 1 comes from a submit, 2 from leaving the page; a new submit round
        // starts when the previous upload was not a submit.
        boolean submit = num(o, "dataUploadType") == 1;
        if (submit && !uw.lastSubmit) {
            uw.submitCount++;
        }
        uw.submitted |= submit;
        uw.lastSubmit = submit;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userHomeworkId", uw.id);
        m.put("userId", me.userId);
        return ok("上传成功", m);
    }

    // Own figures, the class averages, rank and per-question transcend rates for one homework.
    private Map<String, Object> overview(int userId, int homeworkId, int categoryId) {
        List<UserWork> all = new ArrayList<>();
        for (UserWork w : userWorks) {
            if (w.homeworkId == homeworkId && w.categoryId == categoryId) {
                all.add(w);
            }
        }
        UserWork uw = find(userId, homeworkId, categoryId);
        long write = 0, finish = 0, score = 0;
        for (UserWork w : all) {
            write += w.writeTime;
            finish += w.end - w.start;
            score += score(w);
        }
        int n = Math.max(all.size(), 1), rank = 1;
        for (UserWork w : all) {
            if (uw != null && score(w) > score(uw)) {
                rank++;
            }
        }
        List<Object> rates = new ArrayList<>();
        if (uw != null) {
            for (Map.Entry<Integer, Map<String, Object>> e : uw.results.entrySet()) {
                int mine = (Integer) e.getValue().get("recognizeResult"), lower = 0, higher = 0;
                for (UserWork w : all) {
                    Map<String, Object> r = w.results.get(e.getKey());
                    int other = r == null ? 0 : (Integer) r.get("recognizeResult");
                    lower += other < mine ? 1 : 0;
                    higher += other > mine ? 1 : 0;
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("questionNumber", String.valueOf(e.getKey()));
                m.put("rank", higher + 1);
                m.put("transcendRate", String.valueOf(lower * 100 / n));
                rates.add(m);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("finishTime", String.valueOf(uw == null ? 0 : uw.end - uw.start));
        m.put("avgFinishTime", String.valueOf(finish / n));
        m.put("writeTime", String.valueOf(uw == null ? 0 : uw.writeTime));
        m.put("avgWriteTime", String.valueOf(write / n));
        m.put("totalScore", String.valueOf(uw == null ? 0 : score(uw)));
        m.put("avgScore", String.valueOf(score / n));
        m.put("rank", rank);
        m.put("transcendRateList", rates);
        return m;
    }

    // Time, transcend rate and score of each homework (or workbook section) the user has worked on in the range.
    private Map<String, Object> growth(User me, JsonObject o) {
        List<Object> times = new ArrayList<>(), rates = new ArrayList<>(), scores = new ArrayList<>();
        List<Object[]> entries = new ArrayList<>();
        Work book = workById(num(o, "homeworkId"));
        if (book != null && book.book) {
            for (Category c : book.categories) {
                entries.add(new Object[]{book, c.id, c.name});
            }
        } else {
            for (Work w : works) {
                if (!w.book && visible(w, me) && (num(o, "subjectId") <= 0 || w.subjectId == num(o, "subjectId"))
                        && inRange(w.date, str(o, "searchStartDate"), str(o, "searchEndDate"))) {
                    entries.add(new Object[]{w, 0, w.name});
                }
            }
        }
        entries.sort((a, b) -> ((Work) a[0]).date.compareTo(((Work) b[0]).date));
        for (Object[] e : entries) {
            Work w = (Work) e[0];
            if (find(me.userId, w.id, (Integer) e[1]) == null) {
                continue;
            }
            Map<String, Object> s = overview(me.userId, w.id, (Integer) e[1]);
            long total = 0, lower = 0;
            for (UserWork other : userWorks) {
                if (other.homeworkId == w.id && other.categoryId == (Integer) e[1]) {
                    total++;
                    lower += score(other) < Long.parseLong((String) s.get("totalScore")) ? 1 : 0;
                }
            }
            Map<String, Object> t = new LinkedHashMap<>(), r = new LinkedHashMap<>(), c = new LinkedHashMap<>();
            for (Map<String, Object> m : Arrays.asList(t, r, c)) {
                m.put("categoryName", e[2]);
                m.put("homeworkApplyDate", w.date.substring(0, 10));
            }
            t.put("totalWriteTime", s.get("writeTime"));
            t.put("totalFinishTime", s.get("finishTime"));
            t.put("avgWriteTime", s.get("avgWriteTime"));
            t.put("avgFinishTime", s.get("avgFinishTime"));
            r.put("transcendRate", String.valueOf(lower * 100 / total));
            c.put("totalScore", s.get("totalScore"));
            c.put("avgScore", s.get("avgScore"));
            times.add(t);
            rates.add(r);
            scores.add(c);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("timeList", times);
        m.put("transcendRateList", rates);
        m.put("scoreList", scores);
        return m;
    }

    // ---------------------------------------------------------------- state helpers

    private Map<String, Object> loginData(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.userId);
        m.put("userName", u.name);
        m.put("userTelephone", u.phone);
        m.put("schoolId", u.schoolId);
        m.put("schoolName", u.school);
        m.put("gradeId", u.gradeId);
        m.put("gradeName", u.grade);
        m.put("classId", u.classId);
        m.put("className", u.className);
        m.put("roleName", "学生");
        m.put("userHeadImageUrl", u.head);
        m.put("token", u.token);
        return m;
    }

    private Map<String, Object> item(Work w, User me) {
        UserWork uw = find(me.userId, w.id, 0);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("homeworkId", w.id);
        m.put("homeworkName", w.name);
        m.put("subjectId", w.subjectId);
        m.put("userName", w.teacher);
        m.put("homeworkDate", w.date);
        m.put("homeworkState", state(uw));
        m.put("homeworkCorrectState", uw != null && uw.corrected ? 1 : 0);
        m.put("isNewCorrect", uw != null && uw.newCorrect ? 1 : 0);
        return m;
    }

    // Workbook geometry: each book covers pageCount printed pages side by side, PAGE_X pen units wide.
    private Map<String, Object> bookData(Work w, User me) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("homeworkId", w.id);
        m.put("homeworkName", w.name);
        m.put("subjectId", w.subjectId);
        m.put("number", String.valueOf(w.images.size()));
        m.put("paperSizeType", "0");
        m.put("paperDirection", "1");
        m.put("paperOffset", "0");
        m.put("imageYOffset", "0");
        m.put("className", me.className);
        m.put("gradeName", me.grade);
        m.put("carbonPageXStartPoint", String.valueOf((w.firstPage - 1) * PAGE_X));
        m.put("carbonPageXEndPoint", String.valueOf((w.firstPage - 1 + w.images.size()) * PAGE_X));
        m.put("carbonPageYStartPoint", "0");
        m.put("carbonPageYEndPoint", String.valueOf(PAGE_Y));
        m.put("carbonPageXPointCount", String.valueOf(PAGE_X));
        m.put("carbonPageYPointCount", String.valueOf(PAGE_Y));
        m.put("canvasXPointCount", String.valueOf(PAGE_X));
        m.put("canvasYPointCount", String.valueOf(PAGE_Y));
        return m;
    }

    private static int state(UserWork uw) {
        // 1 submitted, 2 written but not submitted, 0 not started.
        return uw == null ? 0 : uw.submitted ? 1 : uw.writeTime > 0 || uw.end > 0 ? 2 : 0;
    }

    private static long score(UserWork w) {
        if (w.totalScore != null) {
            return w.totalScore;
        }
        long s = 0;
        for (Map<String, Object> r : w.results.values()) {
            s += (Integer) r.get("recognizeType") == 2 ? (Integer) r.get("recognizeResult") : 0;
        }
        return s;
    }

    private static Map<String, Object> result(int number, int result, int type, int way) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("homeworkQuestionNumber", number);
        m.put("recognizeResult", result);
        m.put("recognizeType", type);
        m.put("recognizeWay", way);
        return m;
    }

    private static boolean visible(Work w, User me) {
        return w.ownerId == 0 || w.ownerId == me.userId;
    }

    private User user(int id) {
        return users.stream().filter(u -> u.userId == id).findFirst().orElse(null);
    }

    private User byAccount(String account) {
        return users.stream().filter(u -> u.account.equals(account) || u.phone.equals(account)).findFirst().orElse(null);
    }

    private void newToken(User u) {
        u.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(u.token, u.userId);
    }

    private Work workById(int id) {
        return works.stream().filter(w -> w.id == id).findFirst().orElse(null);
    }

    private UserWork find(int userId, int homeworkId, int categoryId) {
        return userWorks.stream().filter(w -> w.userId == userId && w.homeworkId == homeworkId && w.categoryId == categoryId)
                .findFirst().orElse(null);
    }

    // The user's record for a homework, made on first use; null when there is no such homework.
    private UserWork userWork(int userId, int homeworkId, int categoryId) {
        UserWork uw = find(userId, homeworkId, categoryId);
        if (uw == null && workById(homeworkId) != null) {
            uw = new UserWork();
            uw.id = nextId++;
            uw.userId = userId;
            uw.homeworkId = homeworkId;
            uw.categoryId = categoryId;
            userWorks.add(uw);
        }
        return uw;
    }

    private Page page(int userId, int homeworkId, int categoryId, int pageId, int dataType) {
        for (Page p : pages) {
            if (p.userId == userId && p.homeworkId == homeworkId && p.categoryId == categoryId
                    && p.dataPageId == pageId && p.dataType == dataType) {
                return p;
            }
        }
        Page p = new Page();
        p.dataId = nextId++;
        p.userId = userId;
        p.homeworkId = homeworkId;
        p.categoryId = categoryId;
        p.dataPageId = pageId;
        p.dataType = dataType;
        // The app skips the first stroke of a stroke file, so each file starts with an empty one.
        p.dataPath = putFile("strokes/" + p.dataId + ".txt", "[[]],".getBytes(StandardCharsets.UTF_8));
        pages.add(p);
        return p;
    }

    private void append(Page p, String strokes) {
        byte[] old = files.get(key(p.dataPath)), add = strokes.getBytes(StandardCharsets.UTF_8);
        byte[] all = Arrays.copyOf(old, old.length + add.length);
        System.arraycopy(add, 0, all, old.length, add.length);
        files.put(key(p.dataPath), all);
    }

    private Mistake mistake(User me, int id) {
        return mistakes.stream().filter(m -> m.errorQuestionId == id && m.userId == me.userId).findFirst().orElse(null);
    }

    private Book book(User me, int id) {
        return books.stream().filter(b -> b.errorBookId == id && b.userId == me.userId).findFirst().orElse(null);
    }

    private String putFile(String key, byte[] data) {
        files.put(key, data);
        return base + "files/" + key;
    }

    private String key(String url) {
        return url.startsWith(base + "files/") ? url.substring((base + "files/").length()) : url;
    }

    private static String ext(String fileName) {
        return fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : ".png";
    }

    private static <T> List<T> page(List<T> list, int index, int size) {
        if (size <= 0) {
            return list;
        }
        int from = Math.min(Math.max(index - 1, 0) * size, list.size());
        return new ArrayList<>(list.subList(from, Math.min(from + size, list.size())));
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String k) {
        String s = str(o, k);
        return s.isEmpty() ? 0 : (int) Double.parseDouble(s);
    }

    private static JsonArray array(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    // "yyyyMMdd" from any date or date-time text.
    private static String ymd(String s) {
        String d = s.replaceAll("\\D", "");
        return d.length() >= 8 ? d.substring(0, 8) : d;
    }

    private static String today() {
        return ymd(LocalDate.now().toString());
    }

    private static boolean inRange(String date, String start, String end) {
        return (start.isEmpty() || ymd(date).compareTo(ymd(start)) >= 0) && (end.isEmpty() || ymd(date).compareTo(ymd(end)) <= 0);
    }

    private static long time(String s) {
        try {
            return LocalDateTime.parse(s, TIME).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            return System.currentTimeMillis();
        }
    }

    // Milliseconds as "HH:mm:ss", the way the homework screens show write and finish time.
    private static String clock(long ms) {
        long s = Math.max(ms, 0) / 1000;
        return String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    static String hash(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(PSW_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder sb = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- seed data

    private Work work(int subjectId, String name, String date, String teacher, int pageCount) {
        Work w = new Work();
        w.id = nextId++;
        w.subjectId = subjectId;
        w.name = name;
        w.date = date;
        w.teacher = teacher;
        for (int i = 0; i < pageCount; i++) {
            Img img = new Img();
            img.homeworkId = w.id;
            img.homeworkImagePageId = nextId++;
            img.carbonPageIndex = 101 + i;
            img.homeworkImagePath = putFile("pages/" + img.homeworkImagePageId + ".png", png(img.homeworkImagePageId));
            w.images.add(img);
        }
        works.add(w);
        return w;
    }

    private void seedBook(int subjectId, String name, int firstPage, String... categories) {
        Work w = work(subjectId, name, LocalDate.now().minusDays(20) + " 08:00:00", teachers.get(subjectId), 0);
        w.book = true;
        w.firstPage = firstPage;
        for (String c : categories) {
            Category cat = new Category();
            cat.id = nextId++;
            cat.name = c;
            w.categories.add(cat);
            for (int i = 0; i < 2; i++) {
                Img img = new Img();
                img.homeworkId = w.id;
                img.categoryId = cat.id;
                img.homeworkImagePageId = nextId++;
                img.carbonPageIndex = firstPage + w.images.size();
                img.homeworkImagePath = putFile("pages/" + img.homeworkImagePageId + ".png", png(img.homeworkImagePageId));
                w.images.add(img);
            }
        }
    }

    // A submitted homework with the student's strokes on its first page; corrected ones also get
    // the teacher's marks, a text and a voice annotation and the teacher's results.
    private void submitted(User u, Work w, long minutes, int[] marks, boolean newCorrect) {
        UserWork uw = userWork(u.userId, w.id, 0);
        uw.submitted = true;
        uw.lastSubmit = true;
        uw.submitCount = 1;
        uw.start = time(w.date) + 3600000;
        uw.end = uw.start + minutes * 90000;
        uw.writeTime = minutes * 60000;
        Page p = page(u.userId, w.id, 0, 101, 1);
        p.imagePageId = w.images.get(0).homeworkImagePageId;
        p.writeTime = uw.writeTime;
        p.start = uw.start;
        p.end = uw.end;
        for (int i = 0; i < 5; i++) {
            append(p, stroke(1, 20, 30 + i * 25, 110, 30 + i * 25));
        }
        if (marks == null) {
            return;
        }
        uw.corrected = true;
        uw.newCorrect = newCorrect;
        Page t = page(u.userId, w.id, 0, 101, 2);
        t.imagePageId = p.imagePageId;
        int score = 0;
        for (int i = 0; i < marks.length; i++) {
            append(t, stroke(3, 115, 32 + i * 25, 118, 36 + i * 25) + stroke(3, 118, 36 + i * 25, 125, 26 + i * 25));
            uw.results.put(i + 1, result(i + 1, marks[i], 1, 2));
            score += marks[i] * 20;
        }
        uw.totalScore = score;
        String text = score >= 80 ? "书写工整，继续保持" : "注意审题，订正错题";
        uw.annotations.add(annotation(101, 1, putFile("annotate/" + nextId + ".txt", text.getBytes(StandardCharsets.UTF_8)), "文字批注", "30", "160"));
        uw.annotations.add(annotation(101, 2, putFile("annotate/" + nextId + ".wav", wav()), "语音批注", "90", "170"));
    }

    private Map<String, Object> annotation(int pageId, int type, String path, String name, String x, String y) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("annotateId", nextId++);
        m.put("annotateDataPath", path);
        m.put("annotateName", name);
        m.put("annotateType", type);
        m.put("annotateX_coordinate", x);
        m.put("annotateY_coordinate", y);
        m.put("annotatePageId", pageId);
        return m;
    }

    // One straight stroke in the app's file format: a header row [colour, width, start, end]
    // then [x, y, pressure] rows, followed by a comma.
    private static String stroke(int color, float x0, float y0, float x1, float y1) {
        StringBuilder sb = new StringBuilder("[[\"" + color + "\",\"1\",\"0\",\"0\"]");
        for (int i = 0; i <= 10; i++) {
            sb.append(",[\"").append(x0 + (x1 - x0) * i / 10).append("\",\"").append(y0 + (y1 - y0) * i / 10).append("\",\"500\"]");
        }
        return sb.append("],").toString();
    }

    private void seed() {
        User u = new User();
        u.userId = nextId++;
        u.account = "student01";
        u.password = hash("123456");
        u.phone = "13800000001";
        u.name = "李明";
        u.school = "实验中学";
        u.schoolId = 1;
        u.grade = "七年级";
        u.gradeId = 7;
        u.className = "(1)班"; // the app shows gradeName + className
        u.classId = 1;
        users.add(u);
        String[] names = {"", "王老师", "张老师", "刘老师", "陈老师", "赵老师", "孙老师", "周老师", "吴老师"};
        for (int s = 1; s < names.length; s++) {
            teachers.put(s, names[s]);
        }
        LocalDate today = LocalDate.now();
        work(1, "古诗默写", today + " 08:10:00", teachers.get(1), 2);
        work(2, "一元一次方程练习", today + " 09:30:00", teachers.get(2), 2);
        Work english = work(3, "Unit 3 单词听写", today.minusDays(1) + " 10:00:00", teachers.get(3), 1);
        Work maths = work(2, "有理数运算", today.minusDays(3) + " 09:00:00", teachers.get(2), 2);
        Work physics = work(4, "光的反射", today.minusDays(5) + " 14:00:00", teachers.get(4), 1);
        submitted(u, english, 12, new int[]{1, 1, 0, 1, 1}, true);
        submitted(u, maths, 25, new int[]{1, 0, 1, 1, 1}, false);
        submitted(u, physics, 8, null, false);
        // pen pages 1-2 are the printed command boxes (ReadDataUtil), so books start at page 3
        seedBook(2, "数学同步练习册", 3, "第一节 有理数", "第二节 整式");
        seedBook(3, "英语课时练", 7, "Unit 1", "Unit 2");
    }

    // A plain page placeholder: white paper with ruled lines and a coloured top band.
    private static byte[] png(int seed) {
        BufferedImage img = new BufferedImage(PAGE_X * 3, PAGE_Y * 3, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(Color.getHSBColor((seed % 12) / 12f, 0.3f, 0.95f));
        g.fillRect(0, 0, img.getWidth(), 40);
        g.setColor(new Color(200, 210, 230));
        for (int y = 70; y < img.getHeight() - 20; y += 30) {
            g.drawLine(20, y, img.getWidth() - 20, y);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // Half a second of silence as 8 kHz 8-bit mono WAV, the placeholder voice note.
    private static byte[] wav() {
        int n = 4000;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        b.putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n);
        for (int i = 0; i < n; i++) {
            b.put((byte) 128);
        }
        return b.array();
    }
}
