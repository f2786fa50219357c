/*
 * Streams a PDF by hand. Every write goes through bytes, which advances position, and startObject
 * records that position in offsets, where index n-1 holds object n. writePdf writes the catalog
 * first, then three objects per page (page, content stream, image), then the page tree once all
 * kids are known, and last the cross-reference table built from offsets and the trailer. Each
 * writer is used once, through write, which owns and closes the file stream.
 */
package in.dortavel.snapscan.module.document;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Writes a PDF with one page per image, each image embedded as a JPEG (DCTDecode) XObject that
 * fills a page of its own size in points. Files that do not decode as images are left out.
 */
public final class ImagePdfWriter {
    private final List<Long> offsets = new ArrayList<>();
    private OutputStream out;
    private long position;

    private ImagePdfWriter() {
    }

    /** Writes the images to pdf, each compressed at the given JPEG quality (0-100). */
    public static void write(File pdf, List<File> images, int quality) throws IOException {
        ImagePdfWriter writer = new ImagePdfWriter();
        // The stream is buffered because the writer issues many small writes.
        try (OutputStream stream = new BufferedOutputStream(new FileOutputStream(pdf))) {
            writer.out = stream;
            writer.writePdf(images, quality);
        }
    }

    private void writePdf(List<File> images, int quality) throws IOException {
        text("%PDF-1.4\n%\u00e2\u00e3\u00cf\u00d3\n");
        // Objects 1 and 2 are the catalog and the page tree; each page then takes three.
        offsets.add(0L);
        offsets.add(0L);
        // Object 2's slot holds a placeholder until the page tree is written at the end.
        startObject(1);
        text("<< /Type /Catalog /Pages 2 0 R >>\nendobj\n");
        StringBuilder kids = new StringBuilder();
        int pages = 0;
        for (File image : images) {
            Bitmap bitmap;
            // A file that cannot be opened throws and stops the whole PDF. Only a file that opens
            // but does not decode is skipped.
            try (InputStream in = new FileInputStream(image)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) continue;
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, jpeg);
            // Recycling right after compression keeps only one decoded image in memory at a time.
            bitmap.recycle();
            // Next free object number. The first page takes 3 (page), 4 (contents) and 5 (image),
            // and the second starts at 6.
            int page = offsets.size() + 1;
            kids.append(page).append(" 0 R ");
            pages++;

            startObject(page);
            // MediaBox uses pixels as points, so a 1200x1600 image gives a 1200 by 1600 point
            // page.
            text(String.format(Locale.ROOT, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 %d %d] "
                    + "/Resources << /XObject << /Im0 %d 0 R >> >> /Contents %d 0 R >>\nendobj\n",
                    width, height, page + 2, page + 1));
            // The cm matrix scales the image's unit square to the full page, then Do paints the
            // image into it.
            String content = String.format(Locale.ROOT, "q %d 0 0 %d 0 0 cm /Im0 Do Q", width, height);
            startObject(page + 1);
            // Length counts characters, which equal bytes here because the content is ASCII.
            text("<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream\nendobj\n");
            startObject(page + 2);
            text(String.format(Locale.ROOT, "<< /Type /XObject /Subtype /Image /Width %d /Height %d "
                    + "/ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length %d >>\nstream\n",
                    width, height, jpeg.size()));
            // The JPEG bytes are written raw, and /Length above is their exact count.
            bytes(jpeg.toByteArray());
            text("\nendstream\nendobj\n");
        }
        // The page tree comes last so it can list every kept page, and its offset fills slot 1.
        offsets.set(1, position);
        text("2 0 obj\n<< /Type /Pages /Kids [ " + kids + "] /Count " + pages + " >>\nendobj\n");

        long xref = position;
        // Entry 0 is the required head of the free list, so Size is one more than the object
        // count.
        StringBuilder table = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        // Each entry is exactly 20 bytes: a ten-digit offset, the generation, the n flag and a
        // space-newline ending.
        for (long offset : offsets) table.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        text(table + "trailer\n<< /Size " + (offsets.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
    }

    private void startObject(int number) throws IOException {
        // A new object number is one past the end of the list. Numbers 1 and 2 overwrite their
        // reserved slots.
        if (number > offsets.size()) offsets.add(position);
        else offsets.set(number - 1, position);
        text(number + " 0 obj\n");
    }

    private void text(String s) throws IOException {
        // ISO-8859-1 maps each char to one byte, so position stays a true byte offset.
        bytes(s.getBytes(StandardCharsets.ISO_8859_1));
    }

    private void bytes(byte[] b) throws IOException {
        out.write(b);
        position += b.length;
    }
}
