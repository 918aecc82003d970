/*
 * Splits each line of args[0] at single spaces and writes it to args[1] as two lines: the first
 * floor(n/2) words, then the rest, with each word followed by a space.
 */
package parsefiles;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class breakToLines {

  public static void main(String[] args) throws IOException {
    File inputFile = new File(args[0]);
    File outputFile = new File(args[1]);
    BufferedReader br = new BufferedReader(new FileReader(inputFile));
    BufferedWriter bw = new BufferedWriter(new FileWriter(outputFile));
    String curLine = "";
    while ((curLine = br.readLine()) != null) {
      String[] curLines = curLine.split(" ");
      System.out.println(curLines.length);
      // Example: "a b c" gives n = 3, so the output is "a " and then "b c ". An empty line splits
      // into one empty token and yields an empty line followed by a line holding one space.
      for (int i = 0; i < curLines.length/2; i++){
        bw.write(curLines[i] + " ");
        System.out.println("one");
      }
      bw.write("\n");
      for (int i = curLines.length/2; i < curLines.length; i++){
        bw.write(curLines[i] + " ");
        System.out.println("two");
      }
      bw.write("\n");

    }
    
    bw.close();
    br.close();

  }

}
