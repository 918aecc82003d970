/*
 * Exercises five command-line tools end to end: each test writes input files under a JUnit
 * temporary folder, calls the tool's main with an input path and an output path, and compares the
 * lines written. Record files sit four levels down (year/a/b/file) and hold "Label : value" lines
 * whose values may continue on indented lines. The expectations show values joined onto one line,
 * records without the field left out, and plain files at folder levels ignored.
 */
package parsefiles;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ParseFilesTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * The title continues on an indented line and the abstract starts below its label, so "Learning
   * Deep Structures" and "First line of the abstract." show continuation lines joined and the
   * double space reduced to one.
   */
  private static final String[] RECORD = {
      "Title       : Learning Deep",
      "              Structures",
      "Type        : Award",
      "NSF Org     : IIS",
      "Abstract    :",
      "              First line of",
      "              the  abstract."};

  /**
   * Parent folders are made first so a nested path like in/1990/a/b/r1.txt needs one call.
   */
  private File write(String path, String... lines) throws IOException {
    File f = new File(tmp.getRoot(), path);
    f.getParentFile().mkdirs();
    Files.write(f.toPath(), Arrays.asList(lines));
    return f;
  }

  /**
   * Lets a method reference to each tool's static main be passed to run.
   */
  private interface Tool {
    void main(String[] args) throws IOException;
  }

  // listFiles() has no fixed order, so the lines are compared sorted
  private List<String> run(Tool tool, String source) throws IOException {
    // Tests that call run twice rely on the tool replacing out.txt rather than appending to it.
    File out = new File(tmp.getRoot(), "out.txt");
    tool.main(new String[] {new File(tmp.getRoot(), source).getPath(), out.getPath()});
    List<String> lines = Files.readAllLines(out.toPath());
    Collections.sort(lines);
    return lines;
  }

  @Test
  public void getAbstractsWritesEachAbstractOnOneLine() throws IOException {
    write("in/1990/a/b/r1.txt", RECORD);
    write("in/1991/c/d/r2.txt", "Title       : Other", "Type        : Award", "Abstract    : Second one.");
    assertEquals(Arrays.asList("First line of the abstract.", "Second one."), run(GetAbstracts::main, "in"));
  }

  @Test
  public void getTitlesWritesEachTitleOnOneLine() throws IOException {
    write("in/1990/a/b/r1.txt", RECORD);
    assertEquals(Arrays.asList("Learning Deep Structures"), run(GetTitles::main, "in"));
  }

  @Test
  public void getSecondLineWritesTheSecondLineOfEveryFile() throws IOException {
    write("in/a/f1.txt", "one", "two", "three");
    write("in/b/f2.txt", "uno", "dos");
    write("in/b/f3.txt", "only");
    // f3.txt has only one line, so it contributes the empty string, which sorts first.
    assertEquals(Arrays.asList("", "dos", "two"), run(GetSecondLine::main, "in"));
  }

  @Test
  public void mergeFilesCopiesEveryLine() throws IOException {
    write("in/a/f1.txt", "one", "two");
    write("in/b/f2.txt", "three");
    assertEquals(Arrays.asList("one", "three", "two"), run(MergeFiles::main, "in"));
  }

  @Test
  public void breakToLinesSplitsEachLineInHalves() throws IOException {
    File in = write("in.txt", "a b c d e", "x y");
    File out = new File(tmp.getRoot(), "halves.txt");
    breakToLines.main(new String[] {in.getPath(), out.getPath()});
    // "a b c d e" has five words, so the first half gets two and the second three, each word
    // followed by a space.
    assertEquals(Arrays.asList("a b ", "c d e ", "x ", "y "), Files.readAllLines(out.toPath()));
  }

  @Test
  public void recordsWithoutTheirFieldAreLeftOut() throws IOException {
    write("in/1990/a/b/r1.txt", RECORD);
    write("in/1990/a/b/noabstract.txt", "Title       : No Abstract", "Type        : Award");
    write("in/1990/a/b/notype.txt", "Title       : No Type", "Abstract    : Text without type.");
    assertEquals(Arrays.asList("First line of the abstract.", "Text without type."), run(GetAbstracts::main, "in"));
    assertEquals(Arrays.asList("Learning Deep Structures", "No Abstract"), run(GetTitles::main, "in"));
  }

  @Test
  public void plainFilesWhereFoldersAreExpectedArePassedOver() throws IOException {
    write("in/1990/a/b/r1.txt", RECORD);
    // These files sit where folders are expected, and none of "top", "mid" or "low" may appear in
    // the output.
    write("in/top.txt", "x", "top");
    write("in/1990/mid.txt", "x", "mid");
    write("in/1990/a/low.txt", "x", "low");
    assertEquals(Arrays.asList("Learning Deep Structures"), run(GetTitles::main, "in"));
    assertEquals(Arrays.asList("First line of the abstract."), run(GetAbstracts::main, "in"));
    write("flat/a/f1.txt", "one", "two");
    write("flat/top.txt", "x", "top");
    // Only files one level below flat are read, so flat/top.txt adds nothing.
    assertEquals(Arrays.asList("two"), run(GetSecondLine::main, "flat"));
    assertEquals(Arrays.asList("one", "two"), run(MergeFiles::main, "flat"));
  }
}
