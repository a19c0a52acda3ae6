package com.lordedor.androidpc.common.frame.data;

/**
 * 문자표 대화상자의 데이터: 사용자 문자표 묶음과 유니코드 영역.
 *
 * USERCODE_DATA_SOURCE[i]는 i번째 사용자 문자표 묶음의 문자들을 이어 붙인 문자열이다. 3번 묶음(한글 자모)은
 * 한국 locale에서만 콤보에 나오므로, 다른 locale에서는 콤보 위치 3 이상이 한 칸씩 밀려 읽힌다.
 * UNICODE_DATA_SOURCE[i]는 i번째 유니코드 영역의 [시작, 끝) 코드이며, 코드 순서대로 겹치지 않게 놓인다.
 */
public interface ISymbolDataSources {

    String[] USERCODE_DATA_SOURCE = {
            Range.of(0x2010, 0x2030),   // 0 일반 문장 부호
            Range.of(0x3001, 0x3020),   // 1 괄호, 동아시아 문장 부호
            Range.of(0x2200, 0x2270),   // 2 수학 기호
            Range.of(0x3131, 0x318F),   // 3 한글 호환 자모 (한국 전용)
            Range.of(0x2190, 0x2200),   // 4 화살표
            Range.of(0x25A0, 0x2600),   // 5 도형
            Range.of(0x2600, 0x2680),   // 6 기타 기호
            Range.of(0x3380, 0x33E0),   // 7 단위
            Range.of(0x2150, 0x2190),   // 8 숫자 형태, 로마 숫자
            Range.of(0x2460, 0x2500),   // 9 원문자, 괄호 문자
            Range.of(0x3200, 0x3260),   // 10 괄호 한글
            Range.of(0x3260, 0x3300),   // 11 원 한글
            Range.of(0x2500, 0x2580),   // 12 선 문자
            Range.of(0x2580, 0x25A0),   // 13 블록
            Range.of(0x0391, 0x03CA),   // 14 그리스 문자
            Range.of(0x0410, 0x0450),   // 15 키릴 문자
            Range.of(0x00C0, 0x0100),   // 16 라틴 문자
            Range.of(0x0100, 0x0180),   // 17 라틴 확장 A
            Range.of(0x3041, 0x3097),   // 18 히라가나
            Range.of(0x30A1, 0x30FB),   // 19 가타카나
            Range.of(0x20A0, 0x20C0),   // 20 통화 기호
            Range.of(0x2100, 0x2150),   // 21 글자 모양 기호
            Range.of(0x2070, 0x20A0),   // 22 위 첨자, 아래 첨자
            Range.of(0x2300, 0x2380),   // 23 기술 기호
            Range.of(0x2700, 0x2780),   // 24 딩뱃
            Range.of(0x0180, 0x0250),   // 25 라틴 확장 B
            Range.of(0x0250, 0x02B0),   // 26 국제 음성 기호
            Range.of(0xFF01, 0xFF5F),   // 27 전각 기호
            Range.of(0xFF61, 0xFFA0),   // 28 반각 가타카나
            Range.of(0x2A00, 0x2A80),   // 29 보조 수학 연산자
            Range.of(0x27F0, 0x2800),   // 30 보조 화살표
            Range.of(0x2800, 0x2840),   // 31 점자
            Range.of(0x2F00, 0x2FD6),   // 32 한자 부수
            Range.of(0x31C0, 0x31E4),   // 33 한자 획
            Range.of(0x3105, 0x312E),   // 34 주음 부호
            Range.of(0x1100, 0x1160),   // 35 한글 자모 첫소리
            Range.of(0x0531, 0x0557),   // 36 아르메니아 문자
            Range.of(0x05D0, 0x05EB),   // 37 히브리 문자
            Range.of(0x0621, 0x064B),   // 38 아랍 문자
            Range.of(0x0E01, 0x0E3B),   // 39 태국 문자
            Range.of(0x10A0, 0x10C6),   // 40 조지아 문자
            Range.of(0x1E00, 0x1E80),   // 41 라틴 확장 추가
            Range.of(0x1F00, 0x1F80),   // 42 그리스 확장
            Range.of(0x2400, 0x2427),   // 43 제어 문자 그림
            Range.of(0x2440, 0x244B),   // 44 광학 문자 인식
            Range.of(0x2B00, 0x2B50),   // 45 기타 기호와 화살표
            Range.of(0x2E00, 0x2E30),   // 46 보조 문장 부호
            Range.of(0xFE10, 0xFE1A),   // 47 세로쓰기 형태
    };

    int[][] UNICODE_DATA_SOURCE = {
            {0x0020, 0x0080},   // 기본 라틴
            {0x00A0, 0x0100},   // 라틴 1 보충
            {0x0100, 0x0180},   // 라틴 확장 A
            {0x0180, 0x0250},   // 라틴 확장 B
            {0x0250, 0x02B0},   // 국제 음성 기호
            {0x02B0, 0x0300},   // 간격 수식 문자
            {0x0370, 0x0400},   // 그리스 문자
            {0x0400, 0x0500},   // 키릴 문자
            {0x1100, 0x1200},   // 한글 자모
            {0x1E00, 0x1F00},   // 라틴 확장 추가
            {0x2000, 0x2070},   // 일반 문장 부호
            {0x2070, 0x20A0},   // 위 첨자, 아래 첨자
            {0x20A0, 0x20D0},   // 통화 기호
            {0x2100, 0x2150},   // 글자 모양 기호
            {0x2150, 0x2190},   // 숫자 형태
            {0x2190, 0x2200},   // 화살표
            {0x2200, 0x2300},   // 수학 연산자
            {0x2300, 0x2400},   // 기타 기술 기호
            {0x2460, 0x2500},   // 괄호 영숫자
            {0x2500, 0x2580},   // 선 문자
            {0x2580, 0x25A0},   // 블록 요소
            {0x25A0, 0x2600},   // 도형
            {0x2600, 0x2700},   // 기타 기호
            {0x2700, 0x27C0},   // 딩뱃
            {0x3000, 0x3040},   // 동아시아 기호와 문장 부호
            {0x3040, 0x30A0},   // 히라가나
            {0x30A0, 0x3100},   // 가타카나
            {0x3130, 0x3190},   // 한글 호환 자모
            {0x3200, 0x3300},   // 괄호 한글과 한자
            {0x3300, 0x3400},   // 동아시아 호환 문자
            {0x4E00, 0xA000},   // 한중일 통합 한자
            {0xAC00, 0xD7A4},   // 한글 음절
            {0xF900, 0xFB00},   // 한중일 호환 한자
            {0xFF00, 0xFFF0},   // 반각과 전각 형태
    };

    /**
     * 코드 영역 [start, end)의 문자들을 순서대로 이어 붙인다.
     */
    final class Range {
        private Range() {
        }

        public static String of(int start, int end) {
            StringBuilder builder = new StringBuilder(end - start);
            for (int code = start; code < end; code++) {
                builder.append((char) code);
            }
            return builder.toString();
        }
    }
}
