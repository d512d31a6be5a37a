import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Copies the source roots into one folder for the compilers, leaving out the paths that
 * build-excludes.txt lists (files that wait for a missing class; see README).
 * Usage: java tools/FilterSources.java EXCLUDES OUT ROOT...
 */
public class FilterSources {
  public static void main(String[] args) throws IOException {
    Set<String> excluded = new HashSet<>();
    for (String line : Files.readAllLines(Paths.get(args[0]))) {
      String path = line.replaceAll("#.*", "").trim();
      if (!path.isEmpty()) excluded.add(path);
    }
    Path out = Paths.get(args[1]);
    if (Files.exists(out)) {
      try (Stream<Path> s = Files.walk(out)) {
        for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
      }
    }
    int copied = 0;
    Set<String> seen = new HashSet<>();
    for (int i = 2; i < args.length; i++) {
      Path root = Paths.get(args[i]);
      if (!Files.isDirectory(root)) continue;
      try (Stream<Path> s = Files.walk(root)) {
        for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
          String rel = root.relativize(p).toString().replace('\\', '/');
          if (excluded.contains(rel)) { seen.add(rel); continue; }
          Path target = out.resolve(rel);
          Files.createDirectories(target.getParent());
          Files.copy(p, target);
          copied++;
        }
      }
    }
    for (String e : excluded) if (!seen.contains(e)) System.out.println("build-excludes.txt names no file: " + e);
    System.out.println("sources: " + copied + " copied, " + seen.size() + " left out (build-excludes.txt)");
  }
}
